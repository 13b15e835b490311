package app.work;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

/**
 * A work request whose input merger is {@link OverwritingInputMerger}.
 */

public final class OneTimeWorkRequest extends WorkSpecHolder {

    /**
     * Utility builder object for {@link OneTimeWorkRequest}s.
     *
     */
    public static final class Builder extends WorkSpecHolder.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> {

        /**
         * @param workerClass A {@link ListenableWorker} class for the request
         */
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
            // Runs after the base constructor, so it replaces whatever merger the WorkSpec
            // constructor set.
            workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }

    public OneTimeWorkRequest(OneTimeWorkRequest.Builder builder) {
        // Takes the builder's tag set by reference. Tags added to the builder after build() also
        // appear in this request.
        super(builder.id, builder.workSpec, builder.tags);
    }

}
