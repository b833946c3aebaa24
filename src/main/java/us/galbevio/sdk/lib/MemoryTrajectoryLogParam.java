/*
 * Reads a log file argument with memory format and simple view as defaults, delegating each
 * value's parsing to the log, format and view helpers with the current argument position.
 */
package us.galbevio.sdk.lib;

import java.io.File;

final public class MemoryTrajectoryLogParam extends TrajectoryLogParam {

    public MemoryTrajectoryLogParam() {
        // Set in the constructor so the reset inside every parse restores them.
        defaultLogFormat = LogFormat.Memory;
        defaultView = LoggingMode.Simple;
    }

    @Override
    protected final File parseInputFile(DynamicValue arg) {
        return LogFiles.parseLogFile(arg, getArgIndex());
    }

    @Override
    protected final LogFormat parseLogFormat(DynamicValue arg) {
        return LogFormat.parse(arg, getArgIndex());
    }

    @Override
    protected final LoggingMode parseView(DynamicValue arg) {
        return FeedbackTypes.parseFeedbackType(arg, getArgIndex());
    }

}
