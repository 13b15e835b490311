/*
 * Mutable record of one work item. New specs start with the overwriting input merger, fresh
 * constraints, no expedited flag and zero delay, and the copy constructor gives an independent
 * copy.
 */
package app.model;

import androidx.work.OverwritingInputMerger;

import app.work.WorkRequest;

/**
 * The stored description of one piece of work: its id, worker class, input merger and constraints.
 */
public final class WorkSpec {
    public String id;
    public final String workerClassName;
    public String inputMergerClassName = OverwritingInputMerger.class.getName();
    public WorkRequest constraints = new WorkRequest();
    public boolean expedited;
    public long initialDelay;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    /**
     * Copies every field; the constraints get their own copy.
     */
    public WorkSpec(WorkSpec other) {
        id = other.id;
        workerClassName = other.workerClassName;
        inputMergerClassName = other.inputMergerClassName;
        // The constraints are copied so that later edits on one spec do not reach the other; the
        // remaining fields are strings or primitives.
        constraints = new WorkRequest(other.constraints);
        expedited = other.expedited;
        initialDelay = other.initialDelay;
    }
}
