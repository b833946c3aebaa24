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

    int entries = 0;
    int maxFirst = 0;
    int maxSecond = 0;
    int maxWords = 0;
    /**
     * Counts samples whose info flags have a value, whether or not those samples carry data.
     */
    int withFlags = 0;

    @Override
    public void onMessage(Packet packet, FeedbackSample sample) {

        // Count samples whose info carries flags
        if (sample.hasInfo()) {
            if (sample.getInfo().getFlags().hasValue())
                withFlags++;
        }

        // Track the largest sizes (the last one in 4 byte words)
        if (sample.hasData()) {
            entries++;
            maxFirst = Math.max(maxFirst, sample.getData().getFirst().getValues().size());
            maxSecond = Math.max(maxSecond, sample.getData().getSecond().getValues().size());
            // Byte count in whole 4-byte words, rounded down: 10 bytes count as 2.
            maxWords = Math.max(maxWords, sample.getData().getSecond().getBytes().size() / 4);
        }
    }
}
