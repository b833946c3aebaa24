/*
 * Configures a feedback request for a fixed number of modules. It validates any struct passed for
 * reuse and parses the command type, view and timeout through the hooks its base class defines. A
 * reused struct must be a FeedbackMatrixBase sized for moduleCount and is accepted only when the
 * command type is Feedback; otherwise getFeedback builds a new struct from the chosen view. The
 * timeout arrives in seconds and is kept as whole milliseconds.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

/**
 * Extension of AbstractViewTimeoutSpec for feedback requests of a known number of modules.
 */
public final class FeedbackOptions extends AbstractViewTimeoutSpec {

    /**
     * The feedback struct to reuse, or a newly created struct if none was specified
     */
   public final FeedbackMatrixBase getFeedback() {
        if (super.hasPrimary()) return super.getPrimary();
        // No struct was passed, so every call builds a new one from the current view and
        // moduleCount.
        return FeedbackViews.createFeedbackStruct(getView(), 1, moduleCount);
    }
    private int moduleCount;

    FeedbackOptions(int moduleCount) {
        this.moduleCount = moduleCount;
        pendingView = LoggingMode.Simple;
        pendingType = CommandType.NONE;
    }

    @Override
    protected final CommandType createType(DynamicValue reader) throws IllegalArgumentException {
        return CommandType.parse(reader, getArgIndex());
    }

    @Override
    protected final FeedbackMatrixBase createPrimary(DynamicValue reader) {
        // A value that is not a feedback struct returns null instead of throwing.
        if (!reader.isInstanceOf(FeedbackMatrixBase.class)) return null;
        if (super.getType() != CommandType.Feedback)
            throw unsupportedArgument(getArgIndex(), "feedback structs can only be reused when getting feedback");
        // Example: built with moduleCount 4, a struct holding 3 modules throws "Expected struct
        // for 4 modules".
        if (TrajectoryUtils.getModuleCount((FeedbackMatrixBase) reader.getObject()) != moduleCount)
            throw new IllegalArgumentException("Invalid dimensions. Expected struct for " + moduleCount + " modules");
        return (FeedbackMatrixBase) reader.getObject();
    }

    @Override
    protected final FeedbackMatrixBase createSecondary(DynamicValue reader) {
        // Secondary and tertiary structs go through the same type and size checks as the primary
        // one.
        return createPrimary(reader);
    }

    @Override
    protected final FeedbackMatrixBase createTertiary(DynamicValue reader) {
        return createPrimary(reader);
    }

    @Override
    protected final LoggingMode createView(DynamicValue reader) throws IllegalArgumentException {
        return FeedbackViews.parseView(reader, getArgIndex());
    }

    /**
     * Timeout as a long value representing milliseconds
     */
    @Override
    protected final long createTimeout(DynamicValue reader) {
        return parseTimeoutSeconds(getArgIndex(), reader);
    }

    public static long parseTimeoutSeconds(int argIndex, DynamicValue reader) {
        // A value within 1e-10 of zero returns 0. Any other value is converted to microseconds and
        // truncated to milliseconds, which must reach 1. Example: 1500 µs truncates to 1 ms and is
        // kept, while 400 µs truncates to 0 ms and is rejected.
        if (reader.isNumber()) {
            double seconds;
            if (MathUtil.approxEquals(seconds = reader.getDouble(), 0, 1e-10))
                return 0;
            long micros = TimeUtil.secondsToMicros(seconds);
            long millis;
            if ((millis = TimeUnit.MICROSECONDS.toMillis(micros)) >= 1)
                return millis;
            throw unsupportedArgument(argIndex, "timeout of zero, or at least 0.001 [s]");
        }
        // Non-numeric input, such as a string, is rejected outright.
        throw unsupportedArgument(argIndex, "positive timeout in seconds");
    }


}
