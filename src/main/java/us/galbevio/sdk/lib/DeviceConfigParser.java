/*
 * Turns one positional argument at a time into typed device settings: a device kind, a family
 * name, a list of device names, a file and an acquisition rate. Each override tests the argument's
 * runtime type through DynamicValue before reading it, and reports a mismatch through the inherited
 * error(argIndex(), expected) so the message names the argument position and the accepted form.
 */
package us.galbevio.sdk.lib;

import java.io.File;

/**
 * Parser for device configuration arguments
 */
final class DeviceConfigParser extends ValueParser {

    /**
     * Only the strings "None" and "Robot" are accepted; a non-string argument skips the block and
     * reaches the same error as an unknown word.
     */
    @Override
    protected final DeviceType parseDeviceKind(DynamicValue args) {
        if (args.isString()) {
            String value = args.readString();
            if (matches(value, "None"))
                return DeviceType.None;
            if (matches(value, "Robot"))
                return DeviceType.Robot;
        }
        // Both a wrong type and an unrecognised string end here, so the message lists the valid
        // words rather than a type.
        throw error(argIndex(), "'None', 'Robot'");
    }

    @Override
    protected final String parseDeviceFamily(DynamicValue args) {
        if (args.isString()) {
            return args.readString();
        } else {
            throw error(argIndex(), "device family");
        }
    }

    @Override
    protected final String[] parseDeviceNames(DynamicValue args) {
        // Only a string array is accepted here; a single string is not promoted to a one-element
        // list.
        if (args.isStringArray()) {
            return args.readStringArray();
        } else {
            throw error(argIndex(), "cell array of device names");
        }
    }

    @Override
    protected final File parseFile(DynamicValue args) {
        // Hands the current argument position to FileArgParser, so its errors point at the same
        // argument.
        return FileArgParser.parseHrdfFile(args, argIndex());
    }

    @Override
    protected final float parseAcquisitionRate(DynamicValue args) {
        if (args.isNumber()) {
            // Any numeric argument is read as a double and narrowed to float, so rates beyond
            // float precision are rounded.
            return (float) args.readDouble();
        } else {
            throw error(argIndex(), "acquisition rate in [Hz]");
        }
    }

}
