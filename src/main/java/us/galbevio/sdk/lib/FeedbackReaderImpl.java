/*
 * Concrete log reader that builds its storage struct from the FeedbackType it was created with;
 * convert ignores the key and reads the whole file.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

final class FeedbackReaderImpl extends FeedbackLogReader {

    private FeedbackType feedbackType;

    FeedbackReaderImpl(FeedbackType feedbackType) {
        this.feedbackType = feedbackType;
    }

    @Override
    protected final FeedbackStruct createFeedback(int feedbackCount, int groupSize) {
        return feedbackType.createStruct(feedbackCount, groupSize);
    }

    @Override
    public final Object convert(File file, String key) throws IOException {
        return super.readFeedback(file);
    }
}
