/*
 * Supplies MassParser with a scalar payload mass in kilograms and a three-element center-of-mass
 * offset in meters, throwing argError with the argument index when the shape is wrong.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ArgParsers.requireScalar;

public final class PayloadArgs extends MassParser {

    @Override
    protected final double readMass(ArgReader reader) {
        return requireScalar(reader, index(), "payload mass in [kg]");
    }

    @Override
    protected final double[] readCom(ArgReader reader) {
        if (reader.hasLength(3))
            return reader.vectorValue();
        else
            throw argError(index(), "[x y z] translation between the output and the center of mass of the payload in [m]");
    }

}
