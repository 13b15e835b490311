// Stand-in for Realtime Database PriorityIndex: INSTANCE is its single instance.
package com.google.firebase.database.snapshot;

public final class PriorityIndex {
    public static final PriorityIndex INSTANCE = new PriorityIndex();

    private PriorityIndex() {
    }
}
