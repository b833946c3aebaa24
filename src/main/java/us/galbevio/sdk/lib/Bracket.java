/*
 * Rigid body with no joint. It takes a fixed output frame (frameA) and input frame (frameB) into
 * the inherited frames. It reports the series' input interface as what it mounts on and the output
 * interface as what it offers.
 */
package us.galbevio.sdk.lib;

/**
 * Represents the coupling bracket between an output and input
 * interface
 */
public class Bracket extends AbstractBody {

    /**
     * frameA fills outputFrame and frameB fills inputFrame, which is the opposite of the order in
     * which the interfaces are passed.
     */
    Bracket(Transform frameA, Transform frameB, MechanicalInterface inputInterface, MechanicalInterface outputInterface, GeometryBase asset) {
        outputFrame.copyFrom(frameA);
        inputFrame.copyFrom(frameB);
        this.inputInterface = inputInterface;
        this.outputInterface = outputInterface;
        visual = asset;
    }

    @Override
    public MechanicalInterface getInterfaceType() {
        return inputInterface;
    }

    @Override
    public MechanicalInterface getOwnInterfaceType() {
        return outputInterface;
    }

    private final MechanicalInterface inputInterface;
    private final MechanicalInterface outputInterface;

}
