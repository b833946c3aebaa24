/*
 * Straight link: the pivot sits halfway along the extended length, and the tip is turned by
 * orientation about z and moved the full extended length along z.
 */
package us.galbevio.sdk.lib;

public final class LinkBody extends Body {

    public LinkBody(double length, double orientation) {

        // com will be located half the distance from the base location
        double extendedLength = baseOffset + length;

        // Create a fixed offset at the center of the link
        pivot.setAll(1, 0, 0, 0,
                0, 1, 0, 0,
                0, 0, 1, extendedLength / 2,
                0, 0, 0, 1);

        // Create a fixed offset for mated modules when attached
        tip.copyFrom(RotationCheck.rotZ(orientation, TransformMatrix.identity()));
        // Set after copyFrom, which would otherwise overwrite this translation.
        tip.setElement(2, 3, extendedLength);

        setLength(computeLength(length));
    }

    /**
     * This offset of 0.48 inch, in meters, is added to every link length.
     */
    private static double baseOffset = AxisUnit.INCHES.toMeters(0.48);

}
