/*
 * Trigger set with no stored state. size is fixed at 0, and equals and hashCode agree, so all
 * instances collapse to one key in a HashSet.
 */
package app.work;

/**
 * The content URIs whose changes start a piece of work. Nothing in the app adds one, so every set
 * is empty and any two are equal.
 */
public final class ContentUriTriggers {

    public int size() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ContentUriTriggers;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
