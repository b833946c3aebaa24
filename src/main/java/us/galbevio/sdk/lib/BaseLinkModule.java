/*
 * Fixed-geometry base link with a constant mass and two stacked z offsets, combined once in static
 * frames and copied into each instance.
 */
package us.galbevio.sdk.lib;

public final class BaseLinkModule extends AbstractBody {

    private static Transform firstFrame = Transforms.translate(0, 0, 0.0366,
            Transform.create());
    private static Transform secondFrame = Transforms.translate(0, 0, 0.06858,
            Transform.create());
    private static Transform identityFrame = Transform.create();

    static {
        // identityFrame ends up holding the combined transform of both offsets
        Transforms.multiply(firstFrame, secondFrame, identityFrame);
    }

    public BaseLinkModule() {
        setMass(0.212);
        outputFrame.copyFrom(firstFrame);
        // The input frame is the product of both offsets, e.g. 0.0366 + 0.06858 = 0.10518 along z;
        // the output frame uses only the first.
        inputFrame.copyFrom(identityFrame);
    }

}
