/*
 * A single-method callback, so a lambda can implement it.
 */
package ui.textinput;

/**
 * Told when touch exploration is turned on or off.
 */
public interface TouchExplorationListener {
    void onTouchExplorationStateChanged(boolean enabled);
}
