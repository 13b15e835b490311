// Stand-in for Query's single-value listener wrapper: after the first value it removes itself, then hands the value on.
package com.google.firebase.database;

import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.QuerySpec;

public final class SingleValueEventListener implements ValueEventListener {
    private final Query query;
    private final ValueEventListener listener;

    public SingleValueEventListener(Query query, ValueEventListener listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        query.repo.removeEventCallback(new ValueEventRegistration(query.repo, this, new QuerySpec(query.path, query.params)));
        listener.onDataChange(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        listener.onCancelled(error);
    }
}
