/*
 * Holds constraint flags, a network type, content URI triggers and two trigger delays. NONE is the
 * default built from an empty Builder, and equality compares all of these fields.
 */
package app.work;

import android.os.Build;

public final class WorkRequest {
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public NetworkType requiredNetworkType;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;
    public ContentUriTriggers contentUriTriggers;
    public long contentTriggerMaxDelayMillis;
    public long contentTriggerUpdateDelayMillis;

    /**
     * NONE goes through the Builder constructor, so it has network NOT_REQUIRED and an empty
     * trigger set.
     */
    public static final WorkRequest NONE;
    static {
        Builder builder = new Builder();
        NONE = new WorkRequest(builder);
    }

    public final boolean hasContentUriTriggers() {
        // Reads the size of contentUriTriggers, which the instance initializer sets to a new empty
        // collection before any constructor body runs.
        return contentUriTriggers.size() > 0;
    }

    public static final class Builder {
        public NetworkType requiredNetworkType;
        public ContentUriTriggers contentUriTriggers;

        public Builder() {
            requiredNetworkType = NetworkType.NOT_REQUIRED;
            contentUriTriggers = new ContentUriTriggers();
        }

    }

    {
        // The instance initializer runs before every constructor body, so these defaults,
        // including -1 for both delays, hold unless a constructor overwrites them.
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        contentTriggerUpdateDelayMillis = -1;
        contentTriggerMaxDelayMillis = -1;
        contentUriTriggers = new ContentUriTriggers();
        requiresDeviceIdle = false;
        requiresStorageNotLow = false;
    }

    public WorkRequest() {
    }

    /**
     * Copies four flags, the network type and the triggers reference, so both objects share one
     * trigger collection; the two delays keep the -1 from the initializer.
     */
    public WorkRequest(WorkRequest workRequest) {
        requiresBatteryNotLow = workRequest.requiresBatteryNotLow;
        requiresCharging = workRequest.requiresCharging;
        requiredNetworkType = workRequest.requiredNetworkType;
        requiresDeviceIdle = workRequest.requiresDeviceIdle;
        requiresStorageNotLow = workRequest.requiresStorageNotLow;
        contentUriTriggers = workRequest.contentUriTriggers;
    }

    public WorkRequest(Builder builder) {
        requiresBatteryNotLow = false;
        requiresCharging = false;
        requiredNetworkType = builder.requiredNetworkType;
        requiresDeviceIdle = false;
        requiresStorageNotLow = false;
        // Below API 24 the triggers keep the empty collection from the initializer, so on every
        // API level both delays end up as -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentUriTriggers = builder.contentUriTriggers;
            contentTriggerUpdateDelayMillis = -1;
            contentTriggerMaxDelayMillis = -1;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The classes must match exactly, so an object of any other class is never equal.
        if (obj != null && WorkRequest.class == obj.getClass()) {
            WorkRequest workrequest = (WorkRequest) obj;
            if (requiresBatteryNotLow != workrequest.requiresBatteryNotLow)
                return false;
            if (requiresCharging != workrequest.requiresCharging)
                return false;
            if (requiresDeviceIdle != workrequest.requiresDeviceIdle)
                return false;
            if (requiresStorageNotLow != workrequest.requiresStorageNotLow)
                return false;
            if (contentTriggerUpdateDelayMillis != workrequest.contentTriggerUpdateDelayMillis)
                return false;
            if (contentTriggerMaxDelayMillis != workrequest.contentTriggerMaxDelayMillis)
                return false;
            if (requiredNetworkType != workrequest.requiredNetworkType)
                return false;
            return contentUriTriggers.equals(workrequest.contentUriTriggers);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the network hash and the four flags with multiplier 31; with all flags false, the
        // result is the network hash times 31 to the fifth power.
        int result = ((((requiredNetworkType.hashCode() * 31 + (requiresBatteryNotLow ? 1 : 0)) * 31
                + (requiresCharging ? 1 : 0)) * 31 + (requiresDeviceIdle ? 1 : 0)) * 31
                + (requiresStorageNotLow ? 1 : 0)) * 31;
        // Each long is folded as value XOR (value >>> 32). For the default -1 that gives
        // 0xFFFFFFFF00000000, whose int cast is 0. The triggers hash is added last, with no
        // multiplier.
        return contentUriTriggers.hashCode()
                + ((result + (int) (contentTriggerUpdateDelayMillis ^ contentTriggerUpdateDelayMillis >>> 32)) * 31
                + (int) (contentTriggerMaxDelayMillis ^ contentTriggerMaxDelayMillis >>> 32)) * 31;
    }
}
