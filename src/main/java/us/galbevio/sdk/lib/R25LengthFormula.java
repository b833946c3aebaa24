/*
 * Adds end amounts to 0.56 per unit of tube beyond 0.025. Example: right-angle ends and tube 0.325
 * give 0.289 + 0.250 + 0.168 = 0.707.
 */
package us.galbevio.sdk.lib;

final class R25LengthFormula implements LengthFormula {

    public static final R25LengthFormula INSTANCE = new R25LengthFormula();

    @Override
    public double length(double tubeLength, LinkFrame input, LinkFrame output) {
        double parts = 0;
        parts += input == LinkFrame.RightAngle ? 0.289: 0.290;
        parts += output == LinkFrame.RightAngle ?0.250 : 0.362;
        parts += ((tubeLength - 0.025) * 0.56);
        return  parts;
    }
}
