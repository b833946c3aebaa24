/*
 * Supplies the in-memory log defaults and the per-argument parsing for the log-file parser; the
 * inherited parse flow calls these hooks, and each passes getIndex() so errors report the
 * argument's position.
 */
package us.galbevio.sdk.lib;

import java.io.File;

public final class InMemoryLogParser extends LogFileParser {

    /**
     * Both defaults must be set here, before any parse, because reset copies them into the active
     * format and view.
     */
    public InMemoryLogParser() {
        defaultFormat = LogFormat.Memory;
        defaultView = LoggingMode.Simple;
    }

    @Override
    protected final File parseInputFile(DynamicValue argument) {
        return InputPathParsers.parseMemoryLogFile(argument, getIndex());
    }

    @Override
    protected final LogFormat parseFormat(DynamicValue argument) {
        return LogFormat.parse(argument, getIndex());
    }

    @Override
    protected final LoggingMode parseView(DynamicValue argument) {
        return FeedbackTypes.parseFeedbackType(argument, getIndex());
    }
}
