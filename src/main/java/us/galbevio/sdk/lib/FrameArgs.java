/*
 * Supplies FrameParser with readers for the frame type, a positions vector and a fixed frame
 * index, reporting failures against the current argument index or name.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ArgParsers.EMPTY;
import static us.galbevio.sdk.lib.ArgParsers.requireVector;
import static us.galbevio.sdk.lib.Numbers.isInteger;

public final class FrameArgs extends FrameParser {

    @Override
    protected final FrameType readFrameType(DynamicValue reader) {
        return FrameType.parse(reader, index());
    }

    @Override
    protected final double[] readPositions(DynamicValue reader) {
        // An empty argument yields the shared zero-length array instead of an error, so the
        // positions may be left out.
        if (reader.isEmpty()) return EMPTY;
        else return requireVector(reader, index(), "vector of positions");
    }

    @Override
    protected final int readFixedFrame(DynamicValue reader) {
        // isInteger guards the cast, so 2.0 becomes 2 while 2.5 is rejected; negative whole
        // numbers such as -1 pass through unchanged.
        if (reader.isScalar() && isInteger(reader.scalarValue()))
            return (int) reader.scalarValue();
        throw argError(name, "'0' (base frame), '-1' (last frame), or the frame index");
    }
}
