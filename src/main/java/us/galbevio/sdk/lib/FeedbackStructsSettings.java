/*
 * Parses a required first argument into an array of feedback structs, then reads name/value pairs.
 * Only Timeout is accepted among those pairs, and only once. reset restores pendingTimeout and
 * clears the seen bit.
 */
package us.galbevio.sdk.lib;

abstract class FeedbackStructsSettings extends ArgErrors {

    private static final String[] allNames = {"Timeout"};
    
    private FeedbackStruct[] feedbackStructs;
    private FeedbackStruct[] pendingFeedbackStructs = null;

    public final FeedbackStruct[] getFeedbackStructs() {
        return feedbackStructs;
    }

    protected abstract FeedbackStruct[] parseFeedbackStructs(DynamicValue node);
    
    private long timeout;
    /**
     * This is protected so a subclass can change the default. With the default of 0, an omitted
     * Timeout means MapsSession does not wait for feedback.
     */
    protected long pendingTimeout = 0;
    private static final String[] timeoutNames = {"Timeout"};

    public final long getTimeout() {
        return timeout;
    }

    protected abstract long parseTimeout(DynamicValue node);
    
    /*
     * Helpers
     */

    private int flags = 0;
    
    @Override
    public void reset() {
        super.reset();
        feedbackStructs = pendingFeedbackStructs;
        timeout = pendingTimeout;
        flags = 0;
    }

    public final void load(final ArgumentList args) {
        reset();
        init(args);
        requireArgument("FeedbackStructs");
        feedbackStructs = parseFeedbackStructs(nextArg());
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(final String name, final DynamicValue value) {
        if (matchesAny(name, timeoutNames)) {
            // A repeated Timeout fails because bit 0 is already set from the first one.
            checkNotSetTwice((flags & (1L << 0)) != 0, "Timeout");
            timeout = parseTimeout(value);
            flags |= (1L << 0);
        } else {
            throw unrecognizedParam(name, allNames);
        }
    }

}
