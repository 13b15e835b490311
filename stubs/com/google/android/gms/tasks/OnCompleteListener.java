// Stand-in for Play services OnCompleteListener: called on the main thread when a task completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(f7.h_2 task);
}
