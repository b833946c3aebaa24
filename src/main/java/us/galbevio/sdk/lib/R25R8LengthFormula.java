/*
 * Identical to R25LengthFormula. Example: inline ends and tube 0.125 give 0.290 + 0.362 + 0.056 =
 * 0.708.
 */
package us.galbevio.sdk.lib;

final class R25R8LengthFormula implements LengthFormula {

    public static final R25R8LengthFormula INSTANCE = new R25R8LengthFormula();

    @Override
    public double length(double tubeLength, LinkFrame input, LinkFrame output) {
        double parts = 0;
        parts += input == LinkFrame.RightAngle ? 0.289: 0.290;
        parts += output == LinkFrame.RightAngle ?0.250 : 0.362;
        parts += ((tubeLength - 0.025) * 0.56);
        return  parts;
    }
}
