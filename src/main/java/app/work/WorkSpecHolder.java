package app.work;

import android.os.Build;

import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import app.model.WorkSpec;

/**
 * A class that holds the basic data of a WorkRequest; can only be constructed by its subclasses.
 */
public abstract class WorkSpecHolder {

    /**
     * Utility builder base class for WorkRequests.
     *
     * @param <B> The type of the Builder.
     * @param <W> The type of the WorkSpecHolder that we are building.
     */
    public abstract static class Builder<B extends Builder<?, ?>, W extends WorkSpecHolder> {
        public UUID id;
        public WorkSpec workSpec;
        public HashSet<String> tags;

        /**
         * Base constructor to build the WorkRequest.
         *
         * @param workerClass The ListenableWorker class attached to the WorkRequest
         */
        public Builder(Class<? extends ListenableWorker> workerClass) {
            id = UUID.randomUUID();
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            tags = new HashSet<>();
            // Every request is tagged with its worker's class name, even when no tags are added.
            addTag(workerClass.getName());
        }

        /**
         * Adds a tag to the WorkRequest.
         *
         * @param tag The tag to add
         * @return The current {@code Builder}
         */
        @SuppressWarnings("unchecked")
        public final B addTag(String tag) {
            tags.add(tag);
            return (B) this;
        }

        /**
         * Builds a WorkRequest.
         *
         * @return The built WorkRequest
         */
        @SuppressWarnings("unchecked")
        public final W build() {
            // Always builds a OneTimeWorkRequest. Calling this on any other Builder subclass
            // throws ClassCastException.
            final OneTimeWorkRequest returnValue = new OneTimeWorkRequest((OneTimeWorkRequest.Builder) this);
            WorkRequest constraints = workSpec.constraints;
            int apiLevel = Build.VERSION.SDK_INT;
            boolean contentUriTriggersSupported = (apiLevel >= 24) && constraints.hasContentUriTriggers();
            // Charging counts only on API 23 and above, and content URI triggers only on API 24
            // and above. Network and storage constraints never count.
            boolean hasConstraints = contentUriTriggersSupported
                    || constraints.requiresDeviceIdle
                    || constraints.requiresBatteryNotLow
                    || ((apiLevel >= 23) && constraints.requiresCharging);
            if (workSpec.expedited) {
                if (hasConstraints) {
                    throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
                }
                // Any initial delay above zero is rejected, even when there are no constraints.
                if (workSpec.initialDelay > 0) {
                    throw new IllegalArgumentException("Expedited jobs cannot be delayed");
                }
            }

            // Create a new id and workSpec if this Builder is used to construct multiple
            // WorkRequests.
            id = UUID.randomUUID();
            // The built request keeps the old id and workSpec. The builder moves on to a copy with
            // a fresh id, so a second build() produces a distinct request. The tag set is not
            // replaced.
            workSpec = new WorkSpec(workSpec);
            workSpec.id = id.toString();
            return (W) returnValue;
        }

    }

    public UUID id;
    public WorkSpec workSpec;
    public Set<String> tags;

    public WorkSpecHolder(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * Gets the {@link String} form of the randomly-generated {@link UUID}.
     * <p>
     * The {@code WorkSpecHolder} has a {@code UUID} assigned that is an associated identifier
     * to access the object.  This method returns the stringified form of that identifier.
     *
     * @return The {@code String} form of the assigned {@code WorkSpecHolder} id
     */
    public String getStringId() {
        return id.toString();
    }
}
