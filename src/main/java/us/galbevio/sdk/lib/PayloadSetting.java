/*
 * Parses payload arguments: the mass as a plain number, and the center of mass as a numeric vector
 * of exactly three elements.
 */
package us.galbevio.sdk.lib;

/**
 * Used to set the payload mass and the center of mass of the payload.
 */
public final class PayloadSetting extends MassConfig {

    @Override
    protected final double parseMass(DynamicValue arg) {
        return TransformReader.parseNumber(arg, getIndex(), "payload mass in [kg]");
    }

    @Override
    protected final double[] parseCom(DynamicValue arg) {
        if (arg.isNumericArrayOfSize(3)) {
            return arg.getDoubleArray();
        }
        throw unsupportedArgument(getIndex(), "[x y z] translation between the output and the center of mass of the payload in [m]");
    }
}
