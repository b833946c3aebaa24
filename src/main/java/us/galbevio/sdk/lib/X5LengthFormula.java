/*
 * Adds fixed amounts for each end type to 0.4 per unit of tube length beyond 0.025. Example:
 * right-angle ends and tube 0.325 give 0.091 + 0.118 + 0.12 = 0.329.
 */
package us.galbevio.sdk.lib;

final class X5LengthFormula implements LengthFormula {

    public static final X5LengthFormula INSTANCE = new X5LengthFormula();

    @Override
    public double length(double tubeLength, LinkFrame input, LinkFrame output) {
        double parts = 0;
        parts += input == LinkFrame.RightAngle ? 0.091 : 0.106;
        parts += output == LinkFrame.RightAngle ? 0.118 : 0.131;
        parts += ((tubeLength - 0.025) * 0.4);
        return  parts;
    }
}
