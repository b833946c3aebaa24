/*
 * Supplies GravityParser with a positions vector of any length and a gravity vector that must have
 * exactly three elements, reporting errors against the current argument index.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ArgParsers.requireVector;
import static us.galbevio.sdk.lib.ArgParsers.requireXyz;

public final class PositionArgs extends GravityParser {

    @Override
    protected final double[] readPositions(ArgReader reader) {
        return requireVector(reader, index(), "vector of positions");
    }

    @Override
    protected final double[] readGravityVector(ArgReader reader) {
        return requireXyz(reader, index());
    }

}
