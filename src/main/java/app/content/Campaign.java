/*
 * Immutable campaign holding a type code and a single payload. The two getters choose by that
 * code, so at most one of them returns the real payload.
 */
package app.content;

/**
 * A campaign with one payload: type 1 is the primary payload, type 2 the secondary one. The
 * payload the campaign does not have reads as an empty window (0, 0).
 */
public final class Campaign {
    /**
     * Shared zero window. Any payload type other than 1 or 2 makes both getters return it.
     */
    private static final Payload NONE = new Payload(0L, 0L);

    private final int payloadType;
    private final Payload payload;

    public Campaign(int payloadType, Payload payload) {
        this.payloadType = payloadType;
        this.payload = payload;
    }

    public int getPayloadType() {
        return payloadType;
    }

    public Payload getPrimaryPayload() {
        // For example, type 2 with window (100, 200) gets NONE here and that window from the
        // secondary getter.
        return payloadType == 1 ? payload : NONE;
    }

    public Payload getSecondaryPayload() {
        return payloadType == 2 ? payload : NONE;
    }

    public static final class Payload {
        private final long startTimeMillis;
        private final long endTimeMillis;

        public Payload(long startTimeMillis, long endTimeMillis) {
            this.startTimeMillis = startTimeMillis;
            this.endTimeMillis = endTimeMillis;
        }

        public long getStartTimeMillis() {
            return startTimeMillis;
        }

        public long getEndTimeMillis() {
            return endTimeMillis;
        }
    }
}
