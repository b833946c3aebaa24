/*
 * Base for matrices of feedback indexed by timestamp, for a fixed number of modules. The
 * constructor rejects negative sizes. applyFeedback checks that the index is below numTimestamps
 * and that the feedback covers exactly numModules, then passes the feedback time as the offset to
 * the subclass hook applyFeedbackAt. TrajectoryUtils exposes the package-private applyFeedback and
 * getNumModules.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;

public abstract class FeedbackMatrixBase extends AbstractDescribable implements Serializable {

    public FeedbackMatrixBase(int count, int numModules) {
        Check.check(count >= 0 && numModules >= 0, "feedback matrix can't be smaller than 0x0");
        numTimestamps = count;
        this.numModules = numModules;;
    }

    final void applyFeedback(int statePos, Feedback feedback, Context context) {
        Check.check(statePos < numTimestamps, "Timestamp is out of bounds");
        Check.check(feedback.getModuleCount() == this.numModules, "Group feedback must contain feedback from all modules");

        long feedbackOffset = feedback
                .getTime();

        applyFeedbackAt(statePos, feedbackOffset, feedback, context);
    }

    final int getNumModules() {
        return numModules;
    }

    protected abstract void applyFeedbackAt(int position, long offset, Feedback feedback, Context context);

    protected abstract FeedbackTransform transformFeedback(FeedbackTransform transform);

    protected final int numTimestamps;
    protected final int numModules;

}
