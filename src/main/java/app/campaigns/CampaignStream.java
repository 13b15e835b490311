/*
 * Holder that pairs the campaign settings with a clock. Settings is a mutable object shared by
 * reference, so changing ignoreSchedule is seen by every reader of this stream.
 */
package app.campaigns;

import app.time.Clock;

/**
 * The source of in-app message campaigns, with its settings and clock.
 */
public final class CampaignStream {
    public final Settings settings;
    public final Clock clock;

    public CampaignStream(Settings settings, Clock clock) {
        this.settings = settings;
        this.clock = clock;
    }

    public static final class Settings {
        /** True on a test device: every campaign shows, whatever its schedule. */
        public boolean ignoreSchedule;
    }
}
