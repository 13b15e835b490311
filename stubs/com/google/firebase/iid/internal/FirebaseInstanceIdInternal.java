// Stand-in for Firebase FirebaseInstanceIdInternal: getTokenTask() is the token task.
package com.google.firebase.iid.internal;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstanceIdInternal {
    Task getTokenTask();
}
