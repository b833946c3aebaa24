/*
 * Straight link made of the offset plus a fixed 0.48 in along z, with a twist about z at its end.
 */
package us.galbevio.sdk.lib;

public final class OffsetLinkModule extends AbstractBody {

    private static double baseOffset = AxisUnit.INCHES.toMeters(0.48);

    public OffsetLinkModule(double offset, double postRotation) {
        double length = baseOffset + offset;
        // The output frame sits at half the length; e.g. an offset of 0.1 m gives a length of
        // 0.112192 and 0.056096 here.
        outputFrame.set(
                1, 0, 0, 0,
                0, 1, 0, 0,
                0, 0, 1, length / 2,
                0, 0, 0, 1);
        inputFrame.copyFrom(Transforms.rotateZ(postRotation,
                Transform.create()));
        inputFrame.set(2, 3, length);
        // The mass uses only the added offset, not the fixed base length.
        setMass(LinkOffsets.linkOffset(offset));
    }

}
