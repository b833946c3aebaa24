package us.galbevio.sdk.lib;

abstract class FeedbackStructsSettings extends ArgErrors {

    private static final String[] allNames = {"Timeout"};
    
    private FeedbackStruct[] feedbackStructs;
    private FeedbackStruct[] pendingFeedbackStructs = null;

    public final FeedbackStruct[] getFeedbackStructs() {
        return feedbackStructs;
    }

    protected abstract FeedbackStruct[] parseFeedbackStructs(ArgReader node);
    
    private long timeout;
    protected long pendingTimeout = 0;
    private static final String[] timeoutNames = {"Timeout"};

    public final long getTimeout() {
        return timeout;
    }

    protected abstract long parseTimeout(ArgReader node);
    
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

    public final void load(final Args args) {
        reset();
        readFields(args);
        checkType("FeedbackStructs");
        feedbackStructs = parseFeedbackStructs(root());
        finish();
    }

    @Override
    protected final void setField(final String name, final ArgReader value) {
        if (matches(name, timeoutNames)) {
            checkDuplicate((flags & (1L << 0)) != 0, "Timeout");
            timeout = parseTimeout(value);
            flags |= (1L << 0);
        } else {
            throw unknownName(name, allNames);
        }
    }

}
