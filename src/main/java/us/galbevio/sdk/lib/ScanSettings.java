/*
 * Turns scan argument values into typed settings. Strings name an encoder type, a scan command, an
 * ip address or a length unit. Whole numbers fill the counts, steps and rate, and booleans fill
 * the three flags. Non-string values, where a string is needed, and unrecognised names raise an
 * invalid-value error listing the accepted spellings.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

final class ScanSettings extends AbstractScanSettings {

    @Override
    protected final EncoderType resolveEncoderType(final ArgReader value) {
        if (!value.isString())
            throw invalidValue(argIndex(), "'None', 'Quadrature', 'Zetec'");

        String str = value.getString();
        // "Quadrature" maps to EncoderType.IoBoardQuadrature; the other names map to constants
        // with the same name.
        if (nameEquals(str, "None"))
            return EncoderType.None;
        else if (nameEquals(str, "Quadrature"))
            return EncoderType.IoBoardQuadrature;
        else if (nameEquals(str, "Zetec"))
            return EncoderType.Zetec;
        else
            throw invalidValue(argIndex(), "'None', 'Quadrature', 'Zetec'");
    }

    @Override
    protected final ScanCommand resolveScanCommand(final ArgReader value) {
        if (!value.isString())
            throw invalidValue(argIndex(), "'ConfigureAndStart', 'ZeroAndStop', 'FinishScan'");

        String str = value.getString();
        // Each accepted name maps to the ScanCommand constant of the same name.
        if (nameEquals(str, "ConfigureAndStart"))
            return ScanCommand.ConfigureAndStart;
        else if (nameEquals(str, "ZeroAndStop"))
            return ScanCommand.ZeroAndStop;
        else if (nameEquals(str, "FinishScan"))
            return ScanCommand.FinishScan;
        else
            throw invalidValue(argIndex(), "'ConfigureAndStart', 'ZeroAndStop', 'FinishScan'");
    }


    @Override
    protected final InetAddress resolveIpAddress(final ArgReader value) {
        if (!value.isString())
            throw invalidValue(argIndex(), "ip address");
        // Only the string check happens here; parsing the address is left to AddressParser.parse.
        return AddressParser.parse(value.getString());
    }

    @Override
    protected final LengthUnit resolveUnits(final ArgReader value) {
        if (!value.isString())
            throw invalidValue(argIndex(), "'meters/m', "
                    + "'millimeters/mm', or "
                    + "'inches/in'");

        String str = value.getString();
        // Long and short forms are equivalent, so "mm" and "millimeters" both give
        // LengthUnit.Millimeters.
        if (nameEqualsAny(str, "meters", "m"))
            return LengthUnit.Meters;
        else if (nameEqualsAny(str, "millimeters", "mm"))
            return LengthUnit.Millimeters;
        else if (nameEqualsAny(str, "inches", "in"))
            return LengthUnit.Inches;
        else
            throw invalidValue(argIndex(), "'meters/m', "
                    + "'millimeters/mm', or "
                    + "'inches/in'");
    }

    @Override
    protected final int resolveSampleRate(final ArgReader value) {
        // parsePositiveInt accepts zero, so a rate of 0 passes, while 2.5 or a negative value is
        // rejected.
        return NumberParsers.parsePositiveInt(value, argIndex());
    }

    @Override
    protected final int resolveAveragingCount(final ArgReader value) {
        return NumberParsers.parsePositiveInt(value, argIndex());
    }

    @Override
    protected final int resolveDelayTicks(final ArgReader value) {
        return NumberParsers.parsePositiveInt(value, argIndex());
    }

    @Override
    protected final int resolveWindowSize(final ArgReader value) {
        return NumberParsers.parsePositiveInt(value, argIndex());
    }

    @Override
    protected final boolean resolveEnabled(final ArgReader value) {
        // Booleans go through toBoolean, with no type check in this class.
        return value.toBoolean();
    }

    @Override
    protected final boolean resolveReversed(final ArgReader value) {
        return value.toBoolean();
    }

    @Override
    protected final boolean resolveBypassed(final ArgReader value) {
        return value.toBoolean();
    }

    @Override
    protected final int resolveGainSteps(final ArgReader value) {
        return NumberParsers.parsePositiveInt(value, argIndex());
    }

}
