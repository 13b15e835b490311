/*
 * Interface with a nested Section type whose execute returns the section's result as an Object.
 */
package app.sync;

/**
 * Runs sections of work one at a time.
 */
public interface SyncGuard {
    interface Section {
        Object execute();
    }
}
