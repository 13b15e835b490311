// Stand-in for Play In-App Update StateUpdatedListener; no update is ever available here, so no state arrives.
package com.google.android.play.core.listener;

public interface StateUpdatedListener<StateT> {
    void onStateUpdate(StateT state);
}
