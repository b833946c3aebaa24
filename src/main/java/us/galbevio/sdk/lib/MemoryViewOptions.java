/*
 * Sets the view-option defaults to the Memory log format and the Simple view. Explicit values are
 * parsed through LogFormat.parse and FeedbackViews.parseView, each given the current argument
 * index.
 */
package us.galbevio.sdk.lib;

/**
 * Attributes the reading / viewing of log files, struct arrays
 */
public final class MemoryViewOptions extends AbstractViewOptions {

    public MemoryViewOptions() {
        defaultLogFormat = LogFormat.Memory;
        defaultView = LoggingMode.Simple;
    }

    @Override
    protected final LogFormat parseLogFormat(DynamicValue value) {
        return LogFormat.parse(value, getArgIndex());
    }

    /**
     * The layout for the struct
     */
    @Override
    protected final LoggingMode parseView(DynamicValue value) {
        return FeedbackTypes.parseFeedbackType(value, getArgIndex());
    }

}
