// Stand-in for Realtime Database EventRegistration: raises events for one query; zombieManager is the zombie manager it is filed with.
package com.google.firebase.database.core;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.snapshot.Node;

public abstract class EventRegistration {
    public ZombieEventManager zombieManager;
    public boolean userInitiated;
    private boolean zombied;

    // raise the value event from the repo's root data
    abstract void raise(Node root);

    abstract void cancel(DatabaseError error);

    public synchronized boolean isZombied() {
        return zombied;
    }

    void zombify() {
        ZombieEventManager manager;
        synchronized (this) {
            zombied = true;
            manager = zombieManager;
        }
        if (manager != null) {
            manager.remove(this);
        }
    }
}
