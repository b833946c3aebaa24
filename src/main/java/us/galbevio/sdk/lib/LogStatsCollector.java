/*
 * Serves as the first pass of LogConverter; each message updates running counts and maxima that
 * only grow, so the values left after the pass bound every sample.
 */
package us.galbevio.sdk.lib;

/**
 * Collects entry counts and maximum sizes that are used to size the
 * output tables.
 *
 */
final class LogStatsCollector extends RecordListener {

    int entryCount = 0;
    int maxFirstWidth = 0;
    int maxSecondWidth = 0;
    int maxPayloadWords = 0;
    /**
     * Counts messages whose map has a description, whether or not they carry a frame.
     */
    int flaggedCount = 0;

    @Override
    public void onMessage(Packet packet, FeedbackSample sample) {

        // Count messages whose map has a description
        if (sample.hasMapData()) {
            if (sample.getMapData().getMap().hasDescription())
                flaggedCount++;
        }

        // Track the largest sizes (the last one in quaternions)
        if (sample.hasFrame()) {
            entryCount++;
            maxFirstWidth = Math.max(maxFirstWidth, sample.getFrame().getAscan().getSamples().size());
            maxSecondWidth = Math.max(maxSecondWidth, sample.getFrame().getDeviceFeedback().getPosition().length());
            maxPayloadWords = Math.max(maxPayloadWords, sample.getFrame().getDeviceFeedback().getOrientation().length() / 4);
        }
    }
}
