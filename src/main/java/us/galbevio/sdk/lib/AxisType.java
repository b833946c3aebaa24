/*
 * Maps a string argument to one of six axis kinds, each wrapping an Axis; the translation kinds
 * also accept the bare letters x, y and z. parse walks the constants in declaration order and
 * returns the first whose keys satisfy containsIgnoreCase, otherwise it throws an error listing
 * the accepted names.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ArgParser.unsupportedArgument;
import static us.galbevio.sdk.lib.ArgParser.containsIgnoreCase;
import static us.galbevio.sdk.lib.Check.checkNotNull;

enum AxisType {
    tx(Axis.x, "tx", "x"),
    ty(Axis.y, "ty", "y"),
    tz(Axis.z, "tz", "z"),
    rx(Axis.rx, "rx"),
    ry(Axis.ry, "ry"),
    rz(Axis.rz, "rz");

    public final Axis getAxis() {
        return axis;
    }

    AxisType(Axis axis, String... keys) {
        this.axis = checkNotNull(axis);
        this.keys = keys;
    }

    /**
     * A non-string argument ends in the same unsupported-argument error as an unknown name.
     */
    static AxisType parse(DynamicValue reader, int index) {
        if (reader.isString()) {
            String value = reader.getString();
            for (AxisType type : allAxes)
                if (containsIgnoreCase(value, type.keys))
                    return type;
        }
        throw unsupportedArgument(index, "\n    'tx', 'ty', 'tz' (translation), \n    'rx', 'ry', 'rz' (rotation)");
    }

    private final String[] keys;
    private final Axis axis;

    /**
     * values() is read once so each parse reuses one array instead of getting a fresh copy.
     */
    private static final AxisType[] allAxes = values();

}
