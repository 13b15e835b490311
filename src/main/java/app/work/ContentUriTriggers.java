package app.work;

import android.net.Uri;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * The content URIs whose changes start a piece of work. Two sets of the same triggers are equal.
 */
public final class ContentUriTriggers {
    private final Set<Trigger> triggers = new HashSet<>();

    public void add(Uri uri, boolean triggerForDescendants) {
        triggers.add(new Trigger(uri, triggerForDescendants));
    }

    public int size() {
        return triggers.size();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ContentUriTriggers && triggers.equals(((ContentUriTriggers) obj).triggers);
    }

    @Override
    public int hashCode() {
        return triggers.hashCode();
    }

    public static final class Trigger {
        public final Uri uri;
        public final boolean triggerForDescendants;

        public Trigger(Uri uri, boolean triggerForDescendants) {
            this.uri = uri;
            this.triggerForDescendants = triggerForDescendants;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Trigger)) {
                return false;
            }
            Trigger other = (Trigger) obj;
            return triggerForDescendants == other.triggerForDescendants && uri.equals(other.uri);
        }

        @Override
        public int hashCode() {
            return Objects.hash(uri, triggerForDescendants);
        }
    }
}
