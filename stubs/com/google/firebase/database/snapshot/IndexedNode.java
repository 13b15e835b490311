// Stand-in for Realtime Database IndexedNode: wraps a node.
package com.google.firebase.database.snapshot;

public final class IndexedNode {
    public final Node node;

    private IndexedNode(Node node) {
        this.node = node;
    }

    public static IndexedNode from(Node node) {
        return new IndexedNode(node);
    }
}
