/*
 * Sets the format and view defaults to Memory and Simple, and delegates parsing to LogFormat.parse
 * and FeedbackTypes.parseFeedbackType with the argument position.
 */
package us.galbevio.sdk.lib;

public final class ViewLogConfig extends LogViewConfig {

    public ViewLogConfig() {
        defaultFormat = LogFormat.Memory;
        defaultView = LoggingMode.Simple;
    }

    @Override
    protected final LogFormat parseFormat(DynamicValue in) {
        return LogFormat.parse(in, position());
    }

    @Override
    protected final LoggingMode parseView(DynamicValue in) {
        return FeedbackTypes.parseFeedbackType(in, position());
    }
}
