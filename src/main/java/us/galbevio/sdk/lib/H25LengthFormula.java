/*
 * Ignores the end types and scales the tube length by 3.33. Example: 0.3 gives 0.999.
 */
package us.galbevio.sdk.lib;

final class H25LengthFormula implements LengthFormula {

    public static final H25LengthFormula INSTANCE = new H25LengthFormula();

    @Override
    public double length(double tubeLength, LinkFrame input, LinkFrame output) {
        double parts = 0;
        parts += tubeLength;
        parts *= 3.33;
        return  parts;
    }
}
