package us.galbevio.sdk.lib;

import java.io.File;

public final class InMemoryLogParser extends LogFileParser {

    public InMemoryLogParser() {
        defaultFormat = LogFormat.Memory;
        defaultView = FeedbackType.Simple;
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
    protected final FeedbackType parseView(DynamicValue argument) {
        return FeedbackType.parse(argument, getIndex());
    }
}
