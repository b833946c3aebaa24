/*
 * The sequence number and send time a module stamps on feedback.
 */
package us.galbevio.sdk.lib;

public final class FeedbackInfo extends FieldMessage<FeedbackInfo> {

    public static FeedbackInfo newInstance() {
        return new FeedbackInfo();
    }

    public boolean hasSerialNumber() {
        return has(1);
    }

    public long getSerialNumber() {
        return getLong(1);
    }

    public boolean hasTxCount() {
        return has(2);
    }

    public long getTxCount() {
        return getLong(2);
    }

}
