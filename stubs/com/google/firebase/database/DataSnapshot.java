// Stand-in for Realtime Database DataSnapshot: the data (field node) at a reference (field query).
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;

public final class DataSnapshot {
    public final IndexedNode node;
    public final DatabaseReference query;

    public DataSnapshot(DatabaseReference reference, IndexedNode node) {
        this.query = reference;
        this.node = node;
    }
}
