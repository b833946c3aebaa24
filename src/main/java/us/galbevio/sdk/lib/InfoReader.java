/*
 * Variant of FeedbackReader for info messages that counts every successfully decoded message
 * toward the group, whether or not it holds feedback.
 */
package us.galbevio.sdk.lib;

/**
 * Reads incoming info messages and creates grouped info object.
 */
public final class InfoReader extends FeedbackReader {

    public InfoReader(MessageSource addressMap) {
        super(addressMap);
    }

    @Override
    protected final boolean isFeedbackReady() {
        return true;
    }

}
