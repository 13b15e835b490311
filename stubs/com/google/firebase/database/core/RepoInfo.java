// Stand-in for Realtime Database RepoInfo: the database host a URL names.
package com.google.firebase.database.core;

public final class RepoInfo {
    public final String host;

    public RepoInfo(String host) {
        this.host = host;
    }
}
