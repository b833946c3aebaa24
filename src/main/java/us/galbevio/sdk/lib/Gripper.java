/*
 * Fixed-geometry end effector with mass 0.2464, whose mount interface is chosen by the factory.
 * Its tool frame sits 0.095 along z, the last entry of the third row, and its centre of mass sits
 * 0.045 along z.
 */
package us.galbevio.sdk.lib;

final class Gripper extends EndEffector {

    public Gripper(MechanicalInterface mountInterface) {
        super(toolOffset, centerOfMass, 0.2464);
        this.mountInterface = mountInterface;
        visual = ModelFile.A_2055_Gripper.createInstance();
    }

    @Override
    public final MechanicalInterface getInterfaceType() {
        return mountInterface;
    }

    /**
     * Set once in the constructor; it is the only per-instance field declared here.
     */
    private MechanicalInterface mountInterface;

    private static final Transform toolOffset = Transform.of(
            1, 0, 0, 0,
            0, 1, 0, 0,
            0, 0, 1, 0.095);


    private static final double[] centerOfMass = new double[]{0, 0, 0.045};
}
