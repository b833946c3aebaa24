package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ArgUtils.argError;
import static us.galbevio.sdk.lib.ArgUtils.matchesKey;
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

    static AxisType parse(DynamicValue reader, int index) {
        if (reader.isString()) {
            String value = reader.stringValue();
            for (AxisType type : allAxes)
                if (matchesKey(value, type.keys))
                    return type;
        }
        throw argError(index, "\n    'tx', 'ty', 'tz' (translation), \n    'rx', 'ry', 'rz' (rotation)");
    }

    private final String[] keys;
    private final Axis axis;

    private static final AxisType[] allAxes = values();

}
