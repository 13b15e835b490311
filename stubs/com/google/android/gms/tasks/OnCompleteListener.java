// Stand-in for Play services OnCompleteListener: called on the main thread when a task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
