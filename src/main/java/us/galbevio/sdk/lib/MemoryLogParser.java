/*
 * Log parser whose constructor sets the defaults to Memory format and Simple view; parse's reset
 * copies them into the fields. Each hook passes position(), which right after a read is the
 * 1-based index of that value, for error reporting.
 */
package us.galbevio.sdk.lib;

import java.io.File;

public final class MemoryLogParser extends LogOptionsParser {

    public MemoryLogParser() {
        defaultLogFormat = LogFormat.Memory;
        defaultView = LoggingMode.Simple;
    }

    @Override
    protected final File parseInputFile(DynamicValue arg) {
        return InputPathParsers.parseMemoryLogFile(arg, position());
    }

    @Override
    protected final LogFormat parseLogFormat(DynamicValue arg) {
        return LogFormat.parse(arg, position());
    }

    @Override
    protected final LoggingMode parseView(DynamicValue arg) {
        return FeedbackTypes.parseFeedbackType(arg, position());
    }

}
