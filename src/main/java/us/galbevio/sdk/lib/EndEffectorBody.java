/*
 * End-of-chain link body: its output interface is NONE, so setNext from it fails unless the next
 * node's input is ANY.
 */
package us.galbevio.sdk.lib;

public class EndEffectorBody extends GenericLinkBody {

    public static EndEffectorBody createDefault() {
        InterfaceType outputInterface = InterfaceType.X_ActuatorOutput_B;
        return new DefaultEndEffectorBody();
    }

    public static EndEffectorBody createBasic() {
        InterfaceType outputInterface = InterfaceType.X_ActuatorOutput_B;
        return new DefaultEndEffectorBody();
    }

    public static EndEffectorBody createEndEffector() {
        // Identity tip, zero CoM offset and zero length give a frame at the attachment point
        // itself, renamed from the default class name to EndEffector.
        EndEffectorBody endEffector = new EndEffectorBody(TransformMatrix.identity(), new double[]{0, 0, 0}, 0);
        endEffector.setName("EndEffector");
        return endEffector;
    }

    public EndEffectorBody(TransformMatrix tip, double[] com, double length) {
        super(tip, com, length);
    }

    @Override
    public final InterfaceType getOutputInterface() {
        return InterfaceType.NONE;
    }

}
