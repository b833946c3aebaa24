/*
 * Terminal bodies built on CenterOfMassBody from an output frame, a centre of mass and a mass. The
 * static factories return either a Gripper keyed to the actuator output it mounts on, or a blank
 * tool with zero mass and a zero centre for callers to configure. getOwnInterfaceType is final, so
 * no subclass can offer an output.
 */
package us.galbevio.sdk.lib;

/**
 * End effectors sit at the end of a chain and define an output frame,
 * a center of mass and a mass. They have no output interface.
 */
public class EndEffector extends CenterOfMassBody {

    /**
     * @return A gripper mounted on an X actuator output
     */
    public static Gripper createXOutputGripper() {
        return new Gripper(MechanicalInterface.X_ActuatorOutput_B);
    }

    /**
     * @return A gripper mounted on an R8 actuator output
     */
    public static Gripper createROutputGripper() {
        return new Gripper(MechanicalInterface.R8_ActuatorOutput_B);
    }

    /**
     * @return A tool for customizing your own End Effector
     */
    public static EndEffector createEndEffector() {
        // new double[3] is all zeros, so the blank tool's centre of mass starts at its origin.
        final EndEffector anyTool = new EndEffector(Transform.create(), new double[3], 0);
        anyTool.setDisplayName("EndEffector");
        return anyTool;
    }


    public EndEffector(Transform outputFrame, double[] massCenter, double mass) {
        super(outputFrame, massCenter, mass);
    }


    @Override
    public final MechanicalInterface getOwnInterfaceType() {
        // Tools don't have outputs
        return MechanicalInterface.NONE;
    }

}
