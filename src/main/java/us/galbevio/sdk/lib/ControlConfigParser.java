/*
 * Parses control settings: a trigger source word, a mode word with alias spellings, a 4x4
 * transform, and a set of integer options. The word parsers map strings onto enums and throw a
 * positional error otherwise; the integer options all share one positive-integer parser; the
 * transform parser writes into one reused Transform instance.
 */
package us.galbevio.sdk.lib;

final class ControlConfigParser extends UtSourceSettings {

    @Override
    protected final ScopeType parseTrigger(DynamicValue args) {
        if (args.isString()) {
            String value = args.readString();
            if (matches(value, "None"))
                return ScopeType.None;
            if (matches(value, "OpBox"))
                return ScopeType.OpBox;
            if (matches(value, "Mock"))
                return ScopeType.Mock;
        }
        throw error(argIndex(), "'None', 'OpBox', 'Mock'");
    }

    @Override
    protected final TriggerMode parseDepth(DynamicValue args) {
        if (args.isString()) {
            String value = args.readString();
            // Two spellings map to each mode, for example "PITCH_CATCH" and "TT" both give
            // TriggerMode.TT.
            if (matches(value, "TT", "PITCH_CATCH"))
                return TriggerMode.TT;
            if (matches(value, "PR", "PULSE_ECHO"))
                return TriggerMode.PR;
        }
        throw error(argIndex(), "'PITCH_CATCH/TT' or 'PULSE_ECHO/PR'");
    }

    /**
     * Starts as the identity but is overwritten by every successful parseTransformMatrix call, so
     * each call returns this same object with new contents.
     */
    private final Transform identity = Transform.identity();

    @Override
    protected final Transform parseTransformMatrix(DynamicValue args) {
        // Any matrix that is not exactly 4x4 goes straight to the error below.
        if (args.isMatrixOfSize(4, 4)) {
            MatrixUtils.fillTransform(args.readMatrix(), identity);

            // A failed rotation check only prints a warning; the matrix is still accepted and
            // returned.
            if (!RotationCheck.isValidRotation(identity))
                System.err.println("Warning: input is not a valid SO3 rotation matrix (det != 1)");
            return identity;
        }
        throw error(argIndex(), "4x4 transformation matrix");
    }


    @Override
    protected final int parseWindow(DynamicValue args) {
        // Window, delay, gain, divider, filter, voltage and the generic option all share this
        // positive-integer check and its error at the current argument position.
        return IntArgParser.parsePositiveInt(args, argIndex());
    }

    @Override
    protected final int parseDelay(DynamicValue args) {
        return IntArgParser.parsePositiveInt(args, argIndex());
    }

    @Override
    protected final int parseGain(DynamicValue args) {
        return IntArgParser.parsePositiveInt(args, argIndex());
    }

    @Override
    protected final int parseSamplingFreqDivider(DynamicValue args) {
        return IntArgParser.parsePositiveInt(args, argIndex());
    }

    @Override
    protected final int parseFilter(DynamicValue args) {
        return IntArgParser.parsePositiveInt(args, argIndex());
    }

    @Override
    protected final int parsePulseVoltage(DynamicValue args) {
        return IntArgParser.parsePositiveInt(args, argIndex());
    }

    @Override
    protected final int parseIntOption(DynamicValue args) {
        return IntArgParser.parsePositiveInt(args, argIndex());
    }

}
