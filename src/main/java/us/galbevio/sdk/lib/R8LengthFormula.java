/*
 * Same terms as X5LengthFormula. Example: inline ends and tube 0.025 give 0.106 + 0.131 + 0 =
 * 0.237. A tube shorter than 0.025 lowers the result.
 */
package us.galbevio.sdk.lib;

final class R8LengthFormula implements LengthFormula {

    public static final R8LengthFormula INSTANCE = new R8LengthFormula();

    @Override
    public double length(double tubeLength, LinkFrame input, LinkFrame output) {
        double parts = 0;
        parts += input == LinkFrame.RightAngle ? 0.091 : 0.106;
        parts += output == LinkFrame.RightAngle ? 0.118 : 0.131;
        parts += ((tubeLength - 0.025) * 0.4);
        return  parts;
    }
}
