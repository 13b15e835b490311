// Stand-in for Play In-App Update InstallState: installStatus() (11 = downloaded).
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
