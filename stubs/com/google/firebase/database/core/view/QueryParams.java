// Stand-in for Realtime Database QueryParams: only the default (no ordering, no limits) is used.
package com.google.firebase.database.core.view;

public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams();

    private QueryParams() {
    }

    public boolean isDefault() {
        return this == DEFAULT;
    }
}
