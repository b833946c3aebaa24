/*
 * Base for every chain element: it holds a pivot frame and a tip frame that subclasses fill in
 * their constructors, plus a length, a name and a label. setNext checks that this body's output
 * interface mates with the next node's input interface before storing that node, which getNext
 * then returns. Both interface methods default to ANY, so a plain body connects to anything unless
 * a subclass narrows them.
 */
package us.galbevio.sdk.lib;

public abstract class Body extends LinkLengths implements ActuatorBase {

    // ------------ Chain implementation ------------

    @Override
    public InterfaceType getInputInterface() {
        return InterfaceType.ANY; // allows any interface (default for bodies)
    }

    public InterfaceType getOutputInterface() {
        return InterfaceType.ANY; // allows any interface (default for bodies)
    }

    @Override
    public final Actuator getNext() {
        return parent;
    }

    @Override
    public final Actuator setNext(Actuator node) {
        InterfaceType srcInterface = getOutputInterface();
        InterfaceType dstInterface = node.getInputInterface();
        boolean valid;
        // ANY on either side accepts the link even when the other side is NONE, because this test
        // runs first. Otherwise NONE rejects, and a typed end mates only with its counterpart:
        // X_ActuatorOutput_A to X_ActuatorOutput_B passes, while X_ActuatorOutput_A to
        // X_ActuatorHousing_B fails.
        if (srcInterface == InterfaceType.ANY || dstInterface == InterfaceType.ANY) {
            valid = true;
        } else if (srcInterface == InterfaceType.NONE || dstInterface == InterfaceType.NONE) {
            valid = false;
        } else {
            final InterfaceType iface = srcInterface;
            switch (iface) {

                case X_ActuatorHousing_A: valid = dstInterface == InterfaceType.X_ActuatorHousing_B; break;
                case X_ActuatorOutput_A: valid = dstInterface == InterfaceType.X_ActuatorOutput_B; break;
                case X_ActuatorHousing_B: valid = dstInterface == InterfaceType.X_ActuatorHousing_A; break;
                case X_ActuatorOutput_B: valid = dstInterface == InterfaceType.X_ActuatorOutput_A; break;

                case R8_ActuatorHousing_A: valid = dstInterface == InterfaceType.R8_ActuatorHousing_B; break;
                case R8_ActuatorOutput_A: valid = dstInterface == InterfaceType.R8_ActuatorOutput_B; break;
                case R8_ActuatorHousing_B: valid = dstInterface == InterfaceType.R8_ActuatorHousing_A; break;
                case R8_ActuatorOutput_B: valid = dstInterface == InterfaceType.R8_ActuatorOutput_A; break;

                case R25_ActuatorHousing_A: valid = dstInterface == InterfaceType.R25_ActuatorHousing_B; break;
                case R25_ActuatorOutput_A: valid = dstInterface == InterfaceType.R25_ActuatorOutput_B; break;
                case R25_ActuatorHousing_B: valid = dstInterface == InterfaceType.R25_ActuatorHousing_A; break;
                case R25_ActuatorOutput_B: valid = dstInterface == InterfaceType.R25_ActuatorOutput_A; break;

                // Reached only by an interface constant with no case here, so a new InterfaceType
                // constant needs a matching pair of cases.
                default: throw new AssertionError("Unknown interface type: " + srcInterface);
            }
        }

        // On rejection the stored next node is left unchanged.
        if (!valid) {
            throw new IllegalArgumentException(String.format("Element '%s' can't be attached to '%s' due to incompatible interfaces", node, this));
        }

        parent = node;

        // Returns the node passed in, so calls can be chained as a.setNext(b).setNext(c).
        return node;
    }

    @Override
    public final double getMass() {
        return length;
    }

    @Override
    public final String toString() {
        return name;
    }

    @Override
    public String getName() {
        // Returns the label, which is null until setLabel is called, not the name used by
        // toString.
        return label;
    }

    @Override
    public final TransformMatrix getFrame() {
        // Returns the live tip matrix rather than a copy, so a caller that changes it changes this
        // body.
        return tip;
    }

    @Override
    public final TransformMatrix getOffsetFrame() {
        return pivot;
    }

    @Override
    public final void setLength(double length) {
        this.length = length;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
    }

    protected Body() {
        // The default name is the runtime class's simple name, such as LinkBody, so toString has a
        // value before setName is called.
        name = getClass().getSimpleName();
    }

    private double length = 0;
    private String name; // name of the object, returned by toString
    private String label; // optional identifier to be displayed in the visualizer
    private Actuator parent;
    /**
     * Both frames start as identity and subclass constructors overwrite them in place with
     * copyFrom or setAll. Because they are final, the objects are never replaced.
     */
    protected final TransformMatrix pivot = TransformMatrix.identity();
    protected final TransformMatrix tip = TransformMatrix.identity();

}
