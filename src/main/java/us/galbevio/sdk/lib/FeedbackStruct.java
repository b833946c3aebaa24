/*
 * Holds a feedback matrix sized at construction as numTimestamps rows by numModules columns.
 * addGroupFeedback checks one group against that size, then passes the row index, the group's own
 * timestamp and the group to the subclass's writeFeedback, which does the storing. transform lets
 * a subclass put its data into a DisplayBuilder.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;

public abstract class FeedbackStruct extends AbstractObject implements Serializable {

    public FeedbackStruct(int numTimestamps, int groupSize) {
        Check.checkArgument(numTimestamps >= 0 && groupSize >= 0, "feedback matrix can't be smaller than 0x0");
        this.numTimestamps = numTimestamps;
        // groupSize becomes the module count that every added group must match exactly.
        this.numModules = groupSize;
    }

    final void addGroupFeedback(int timestamp, FeedbackArray group) {
        // Only the upper bound is checked here.
        Check.checkArgument(timestamp < numTimestamps, "Timestamp is out of bounds");
        Check.checkArgument(group.getCount() == numModules, "Group feedback must contain feedback from all modules");
        writeFeedback(timestamp, group.getTimestamp(), group);
    }

    final int getNumModules() {
        return numModules;
    }

    protected abstract void writeFeedback(int timestampIndex, long timestamp, FeedbackArray matrix);

    protected abstract DisplayBuilder transform(DisplayBuilder builder);

    protected final int numTimestamps;
    protected final int numModules;

}
