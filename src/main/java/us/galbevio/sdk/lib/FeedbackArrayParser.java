/*
 * Collects one or more MapsFeedbackListener2 objects from an argument into a reused array, and
 * sets the default timeout to 2000 before any argument is parsed. reset clears the stored entries
 * but keeps the array's length, so a later parse of the same count fills it in place. The returned
 * array is that same field, so its contents change on the next parse.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

final class FeedbackArrayParser extends FeedbackStructsSettings {

    FeedbackArrayParser() {
        // Default timeout value used when no timeout argument is given.
        pendingTimeout = 2000L;
    }

    @Override
    protected final long parseTimeout(DynamicValue args) {
        return TimeoutArgParser.parseTimeoutSeconds(argIndex(), args);
    }

    private MapsFeedbackListener2[] feedbacks = new MapsFeedbackListener2[0];

    @Override
    public final void reset() {
        super.reset();
        // Nulls the entries so no listeners stay referenced, without changing the array length.
        Arrays.fill(feedbacks, null);
    }

    @Override
    protected final MapsFeedbackListener2[] parseFeedbackStructs(DynamicValue args) {

        // Single feedback
        if (args.isInstanceOf(MapsFeedbackListener2.class)) {
            // A single listener is returned as a one-element array, reallocating only if the last
            // result had another length.
            if (feedbacks.length != 1)
                feedbacks = new MapsFeedbackListener2[1];

            feedbacks[0] = (MapsFeedbackListener2) args.readObject();
            return feedbacks;

        }

        // Array of feedbacks
        else if (args.isInstanceOf(Object[].class) || args.isInstanceOf(MapsFeedbackListener2[].class)) {

            // Read in array
            Object[] objects = (Object[]) args.readObject();

            // Reallocate if necessary
            if (feedbacks.length != objects.length) {
                // Reallocation happens only on a length change; an empty input array yields a
                // zero-length result.
                feedbacks = new MapsFeedbackListener2[objects.length];
            }

            // Process
            for (int i = 0; i < objects.length; i++) {
                // A null element or any non-listener element throws at once, leaving earlier
                // entries already written into the shared array.
                if (objects[i] instanceof MapsFeedbackListener2) {
                    feedbacks[i] = (MapsFeedbackListener2) objects[i];
                } else {
                    throw error(argIndex(), "Type is not a Maps Feedback struct");
                }

            }

            // Return result
            return feedbacks;
        }

        // Type doesn't match
        throw error(argIndex(), "Type is not a Maps Feedback struct");
    }

}
