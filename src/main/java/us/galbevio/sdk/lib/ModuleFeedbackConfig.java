/*
 * Parses the arguments of a module feedback request, namely request type, view, an optional
 * feedback struct to reuse and a timeout, through the read hooks of ViewTimeoutBase. The module
 * count given at construction fixes the size a reused struct must have. getFeedback returns the
 * reused struct when one was supplied, and otherwise a new struct built for the chosen view and
 * that module count.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

/**
 * Supported argument names and values for getting module feedback
 *
 */
public final class ModuleFeedbackConfig extends ViewTimeoutBase<BaseFeedbackStruct> {

    /**
     * View and type start at Simple and UNSPECIFIED, which stand until an argument replaces them.
     */
    ModuleFeedbackConfig(int moduleCount) {
        this.moduleCount = moduleCount;
        pendingView = LoggingMode.Simple;
        pendingType = RequestType.UNSPECIFIED;
    }

    @Override
    protected final int readType(DynamicValue in) throws IllegalArgumentException {
        return RequestType.parse(in, position());
    }

    @Override
    protected final LoggingMode readView(DynamicValue in) throws IllegalArgumentException {
        return FeedbackTypes.parseFeedbackType(in, position());
    }

    @Override
    protected final BaseFeedbackStruct readPrimaryBlock(DynamicValue in) {
        // Any value that is not a BaseFeedbackStruct yields null rather than an error.
        if (!in.isOfType(BaseFeedbackStruct.class))
            return null;
        // Reuse is allowed only for a FEEDBACK request and only with an exact size match; with
        // moduleCount 3, a struct for 2 modules throws.
        if (super.getType() == RequestType.FEEDBACK)
            if (StructUtils.size((BaseFeedbackStruct) in.getValue()) == moduleCount)
                return (BaseFeedbackStruct) in.getValue();
            else
                throw new IllegalArgumentException("Invalid dimensions. Expected struct for " + moduleCount + " modules");
        else
            throw unsupportedArgument(position(), "feedback structs can only be reused when getting feedback");
    }

    @Override
    protected final BaseFeedbackStruct readSecondaryBlock(DynamicValue in) {
        // Secondary and tertiary blocks follow the same rules as the primary one.
        return readPrimaryBlock(in);
    }

    @Override
    protected final BaseFeedbackStruct readTertiaryBlock(DynamicValue in) {
        return readPrimaryBlock(in);
    }

    @Override
    protected final long readTimeout(DynamicValue in) {
        return toTimeoutMillis(position(), in);
    }

    /**
     * Converts a number of seconds to milliseconds, and throws for anything that is not a number.
     */
    public static long toTimeoutMillis(int argumentPosition, DynamicValue in) {
        if (in.isNumber()) {
            final double timeoutSeconds = in.getDouble();
            // Values within 1e-10 of zero return 0 before conversion, so zero is accepted although
            // it lies below the 1 ms floor.
            if (MathUtil.approxEquals(timeoutSeconds, 0, 1e-10))
                return 0;

            long timeoutMicros = TimeUtil.secondsToMicros(timeoutSeconds);
            // TimeUnit.toMillis truncates, so a value whose microsecond count is under 1000
            // becomes 0 ms and is rejected below rather than rounded up.
            long timeoutMillis = TimeUnit.MICROSECONDS.toMillis(timeoutMicros);
            if (timeoutMillis < 1)
                throw unsupportedArgument(argumentPosition, "timeout of zero, or at least 0.001 [s]");
            return timeoutMillis;
        }
        throw unsupportedArgument(argumentPosition, "positive timeout in seconds");
    }

    public final BaseFeedbackStruct getFeedback() {
        // A new struct is built with the current view, 1 and moduleCount when no struct was
        // supplied for reuse.
        return super.hasPrimaryBlock() ? super.getPrimaryBlock() : FeedbackTypes.createFeedbackStruct(super.getView(), 1, moduleCount);
    }

    private int moduleCount;

}
