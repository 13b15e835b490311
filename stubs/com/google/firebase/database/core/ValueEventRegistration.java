// Stand-in for Realtime Database ValueEventRegistration: delivers the snapshot at its query's path to a value listener.
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

import java.util.Objects;

public final class ValueEventRegistration extends EventRegistration {
    private final Repo repo;
    private final ValueEventListener listener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    // a copy for another query spec
    public EventRegistration clone(QuerySpec spec) {
        return new ValueEventRegistration(repo, listener, spec);
    }

    @Override
    void raise(Node root) {
        listener.onDataChange(new DataSnapshot(new DatabaseReference(repo, spec.path), IndexedNode.from(root.getChild(spec.path))));
    }

    @Override
    void cancel(DatabaseError error) {
        listener.onCancelled(error);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueEventRegistration && ((ValueEventRegistration) other).listener.equals(listener)
                && ((ValueEventRegistration) other).repo == repo && ((ValueEventRegistration) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(listener, spec);
    }
}
