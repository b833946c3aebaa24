/*
 * Bracket flipped end for end. After the normal constructor stores the frames, the input frame
 * becomes the inverse of frameB and the output frame becomes that inverse times frameA. The
 * interface getters trade places.
 */
package us.galbevio.sdk.lib;

/**
 * Variant of a Bracket, but all its transform functions
 * are switched around
 */
public final class ReversedBracket extends Bracket {

    ReversedBracket(Transform frameA, Transform frameB, MechanicalInterface inputInterface, MechanicalInterface outputInterface, GeometryBase asset) {
        super(frameA, frameB, inputInterface, outputInterface, asset);
        // Must run before the multiply, which reads the inverted input frame rather than frameB.
        Transforms.invert(frameB, getInputFrame());
        Transforms.multiply(getInputFrame(), frameA, getOutputFrame());
    }

    @Override
    public final MechanicalInterface getInterfaceType() {
        // switch them around
        return super.getOwnInterfaceType();
    }

    @Override
    public final MechanicalInterface getOwnInterfaceType() {
        // switch them around
        return super.getInterfaceType();
    }

}
