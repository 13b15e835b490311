package app.work;

/**
 * The state of work.
 */
public enum WorkInfoState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    /**
     * Returns {@code true} if this State is considered finished.
     *
     * @return {@code true} for {@link #SUCCEEDED}, {@link #FAILED}, and {@link #CANCELLED} states
     */
    public boolean isFinished() {
        // ENQUEUED, RUNNING and BLOCKED are not finished.
        return (this == SUCCEEDED) || (this == FAILED) || (this == CANCELLED);
    }
}
