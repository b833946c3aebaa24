/*
 * Abstract base for a feedback matrix sized by timestamp count and module count. Subclasses supply
 * storage through setFeedback and output through writeTo. Callers reach subclasses through
 * addFeedback, which checks its arguments and then forwards the sample's time from feedback.b().
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.op;
import us.galbevio.sdk.lib.rs;

/**
 * Feedback struct base which needs to be extended by concrete feedback structs
 *
 */

public abstract class FeedbackStruct implements Serializable {

    /**
     * Zero is allowed in either dimension, so a 0x0 struct passes the condition given to Check.checkArgument.
     */
    public FeedbackStruct(int numTimestamps, int numModules) {
        Check.checkArgument(numTimestamps >= 0 && numModules >= 0, "feedback matrix can't be smaller than 0x0");
        this.numTimestamps = numTimestamps;
        this.numModules = numModules;
    }

    /**
     * Populates the feedback struct at the given timestamp index from group feedback
     * @param index
     * @param feedback
     */
    final void addFeedback(int index, op feedback) {
        // The index is compared only against numTimestamps; negative indices are not checked here.
        Check.checkArgument(index < numTimestamps, "Timestamp is out of bounds");
        // The module count from feedback.a() must match the count fixed at construction.
        Check.checkArgument(feedback.a() == numModules, "Group feedback must contain feedback from all modules");
        setFeedback(index, feedback.b(), feedback);
    }

    protected abstract void setFeedback(int index, long time, op feedback);
    protected abstract rs writeTo(rs buffer);
    final int getNumModules() {
        return numModules;
    }

    /**
     * Both sizes are final, so a struct's shape never changes after construction.
     */
    protected final int numTimestamps;
    protected final int numModules;

}
