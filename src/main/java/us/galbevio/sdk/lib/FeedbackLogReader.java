/*
 * Reads a whole log into one feedback struct by going over the file twice. The first pass sends
 * the log through a parser and a channel group whose listener only counts feedback messages. The
 * second pass allocates storage of exactly that size through createFeedback and fills it with a
 * collecting listener. Each pass waits for its channels to drain before shutting its group down.
 * Finally the time column is shifted so that times are relative to the log's first timestamp, or
 * to the first sample's time.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import us.galbevio.sdk.matlab.structs.FullFeedbackStruct;
import us.galbevio.sdk.matlab.structs.IoFeedbackStruct;
import us.galbevio.sdk.matlab.structs.SimpleFeedbackStruct;

/**
 * Reads feedback from a log file and stores it
 * in one large variable (limited by the amount of
 * memory available).
 */
abstract class FeedbackLogReader<T extends FeedbackStruct> implements FileReader {

    /**
     * Always returns the raw FeedbackReaderImpl, so the struct class is chosen by the given
     * feedback type, not by a type parameter.
     */
    public static FeedbackLogReader<FeedbackStruct> create(FeedbackType type) {
        return new FeedbackReaderImpl(type);
    }

    FeedbackLogReader() {
    }

    protected abstract T createFeedback(int feedbackCount, int groupSize);

    /**
     * Limited by the amount of memory available!
     */
    public final T readFeedback(File log) throws IOException {
        // 1st step: determine array lengths
        LogFileReader logReader = new LogFileReader(log);
        // The address map supplies the group count used to size both channels and the storage, so
        // a log without one is rejected before any pass runs.
        Check.checkArgument(logReader.hasAddressMapping(), "Address mapping was not found in log");
        AddressMap addressMap = logReader.getAddressMapping();
        LogParser parser = new LogParser(addressMap);

        // run full 1st pass
        AtomicInteger feedbackCounter1 = new AtomicInteger(0);
        ChannelGroup impl1 = ChannelGroup.create(FeedbackLogReader.class.getSimpleName() + "-1stPass");
        Channel inputChannel1 = impl1.createInputChannel();
        Channel outputChannel1 = impl1.createGroupFeedbackChannel(addressMap.getGroupCount());
        // Log data goes into the input channel and is parsed, and the parsed group feedback
        // reaches the output channel's listener.
        logReader.connect(inputChannel1).attach(parser);
        parser.subscribe(outputChannel1).addListener(new CountingCallback(feedbackCounter1));
        impl1.start();
        try {
            logReader.run();
            // Polls every 10 ms until the input channel has no lag and the output lag is at most
            // 1; shutdown sits in finally so it runs even if reading throws.
            while (inputChannel1.getLag() > 0 || outputChannel1.getLag() > 1) {
                Check.sleep(10);
            }
        } finally {
            impl1.shutdown();
        }

        // 2nd step: feedback extraction
        logReader = new LogFileReader(log);
        parser = new LogParser(addressMap);
        ChannelGroup impl2 = ChannelGroup.create(FeedbackLogReader.class.getSimpleName() + "-2ndPass");
        AtomicInteger feedbackCounter2 = new AtomicInteger(0);
        // Storage is sized from the first-pass count, so the second pass must deliver exactly as
        // many messages; the check after the pass enforces this.
        T storage = createFeedback(feedbackCounter1.get(), addressMap.getGroupCount());
        Channel inputChannel2 = impl2.createInputChannel();
        Channel outputChannel2 = impl2.createGroupFeedbackChannel(addressMap.getGroupCount());
        logReader.connect(inputChannel2).attach(parser);
        parser.subscribe(outputChannel2).addListener(new FeedbackCollector(feedbackCounter2, storage));
        impl2.start();
        try {
            logReader.run();
            while (inputChannel2.getLag() > 0 || outputChannel2.getLag() > 1) {
                Check.sleep(10);
            }
        } finally {
            impl2.shutdown();
        }

        // 3rd step: Remove timeline offset for all feedback
        Check.checkState(feedbackCounter1.get() == feedbackCounter2.get(), "Feedback mismatch between 1st and 2nd pass");
        // With zero messages the struct is returned without any time shift.
        if (feedbackCounter1.get() > 0) {
            double[][] time;
            // Only these three struct classes expose a time array here; any other struct class
            // throws.
            if (storage instanceof SimpleFeedbackStruct) {
                time = ((SimpleFeedbackStruct) storage).time;
            } else if (storage instanceof FullFeedbackStruct) {
                time = ((FullFeedbackStruct) storage).time;
            } else if (storage instanceof IoFeedbackStruct) {
                time = ((IoFeedbackStruct) storage).time;
            } else {
                throw new IllegalArgumentException("Feedback for requested type is not implemented");
            }
            Check.checkState(time.length == feedbackCounter1.get(), "Unexpected dimensions for time vector");
            double offset;
            // When the reader is ready, its first timestamp times 1e-6 is the offset, e.g.
            // 2,500,000 becomes 2.5; otherwise the first sample's time is used, so the first row
            // becomes 0.
            if (logReader.isReady()) {
                offset = logReader.getFirstTimestamp() * 1e-6;
            } else {
                offset = time[0][0];
            }
            // Only column 0 of each time row is shifted.
            for (int i = 0, max = feedbackCounter1.get(); i < max; i++) {
                time[i][0] -= offset;
            }
        }

        return storage;
    }

    /**
     * The key is ignored; the whole file is read into one struct.
     */
    @Override
    public Object convert(File file, String key) throws IOException {
        return readFeedback(file);
    }

}
