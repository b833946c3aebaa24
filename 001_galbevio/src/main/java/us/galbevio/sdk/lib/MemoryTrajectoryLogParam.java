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
    protected final File parseInputFile(ArgReader arg) {
        return LogFiles.parseLogFile(arg, getArgIndex());
    }

    @Override
    protected final LogFormat parseLogFormat(ArgReader arg) {
        return LogFormat.parse(arg, getArgIndex());
    }

    @Override
    protected final LoggingMode parseView(ArgReader arg) {
        return FeedbackViews.parseView(arg, getArgIndex());
    }

}
