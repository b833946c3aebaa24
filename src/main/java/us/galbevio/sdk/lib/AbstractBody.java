/*
 * Holds the state every body shares and links bodies together: mass, a display name that serves as
 * toString, a separate name, input and output frames, and one child reference. attach is the only
 * way to set the child, and it checks that this body's own interface can mate with the child's
 * interface. Subclasses override the two interface getters to declare their mating sides. Both
 * default to ANY, which mates with everything.
 */
package us.galbevio.sdk.lib;

/**
 * Base class of kinematic bodies
 */
public abstract class AbstractBody extends KinematicElement implements MutableBody {
  
  /**
   * Interfaces
   */
  @Override
  public MechanicalInterface getInterfaceType() {
    return MechanicalInterface.ANY;
  }

  /**
   * Side checked when this body is the parent in attach, while getInterfaceType is checked on the
   * child, so a body can present a different interface at each end.
   */
  public MechanicalInterface getOwnInterfaceType() {
    return MechanicalInterface.ANY;
  }

  @Override
  public final KinematicBody getChild() {
    return child;
  }

  /**
   * Attaches the given body as the child of this body. Both bodies must
   * have compatible interfaces or an IllegalArgumentException is thrown.
   *
   * @param child to attach
   * @return the attached child
   */
  @Override
  public final KinematicBody attach(final MutableBody child) {

    // Validate interface
    final MechanicalInterface thisInterface = getOwnInterfaceType();
    final MechanicalInterface thatInterface = child.getInterfaceType();
    boolean valid;
    // This test runs first, so ANY wins over NONE: ANY on either side is accepted even when the
    // other side is NONE.
    if(thisInterface == MechanicalInterface.ANY || thatInterface == MechanicalInterface.ANY) {
      valid = true;
    } else if(thisInterface == MechanicalInterface.NONE || thatInterface == MechanicalInterface.NONE) {
      valid = false;
    } else {
      // Each interface only mates with its opposite side
      switch(thisInterface) {
        case X_ActuatorHousing_A:
          valid = thatInterface == MechanicalInterface.X_ActuatorHousing_B;
          break;
        case X_ActuatorHousing_B:
          valid = thatInterface == MechanicalInterface.X_ActuatorHousing_A;
          break;
        case X_ActuatorOutput_A:
          valid = thatInterface == MechanicalInterface.X_ActuatorOutput_B;
          break;
        case X_ActuatorOutput_B:
          valid = thatInterface == MechanicalInterface.X_ActuatorOutput_A;
          break;
        case R8_ActuatorHousing_A:
          valid = thatInterface == MechanicalInterface.R8_ActuatorHousing_B;
          break;
        case R8_ActuatorHousing_B:
          valid = thatInterface == MechanicalInterface.R8_ActuatorHousing_A;
          break;
        case R8_ActuatorOutput_A:
          valid = thatInterface == MechanicalInterface.R8_ActuatorOutput_B;
          break;
        case R8_ActuatorOutput_B:
          valid = thatInterface == MechanicalInterface.R8_ActuatorOutput_A;
          break;
        case R25_ActuatorHousing_A:
          valid = thatInterface == MechanicalInterface.R25_ActuatorHousing_B;
          break;
        case R25_ActuatorHousing_B:
          valid = thatInterface == MechanicalInterface.R25_ActuatorHousing_A;
          break;
        case R25_ActuatorOutput_A:
          valid = thatInterface == MechanicalInterface.R25_ActuatorOutput_B;
          break;
        case R25_ActuatorOutput_B:
          valid = thatInterface == MechanicalInterface.R25_ActuatorOutput_A;
          break;
        case H25_A:
          valid = thatInterface == MechanicalInterface.H25_B;
          break;
        case H25_B:
          valid = thatInterface == MechanicalInterface.H25_A;
          break;
        // Reached by any interface value other than ANY and NONE that has no case here, so each
        // new mating interface needs its own case.
        default:
          throw new AssertionError("Unknown interface type: " + thisInterface);
      }
    }
    if(!valid)
      throw new IllegalArgumentException(String.format(
          "Element '%s' can't be attached to '%s' due to incompatible interfaces",
          child, this));

    // If passed, attach child
    this.child = child;
    final KinematicElement element = (KinematicElement) child;
    return child;
  }

  @Override
  public final double getMass() {
    return mass;
  }

  @Override
  public final void setMass(double mass) {
    this.mass = mass;
  }

  @Override
  public final String toString() {
    // Returns the display name, which KinematicTree uses to build segment names.
    return displayName;
  }

  private double mass = 0;
  private String displayName;
  private String name;
  private KinematicBody child;

  protected GeometryBase visual;
  /**
   * Created per body and exposed by reference through the getters, so callers change them in
   * place, as KinematicChain.setPayload does with the output frame.
   */
  protected final Transform inputFrame = Transform.create();
  protected final Transform outputFrame = Transform.create();
  
  protected AbstractBody() {
    // The default display name is the runtime subclass's simple name, e.g. Payload.
    this.displayName = getClass().getSimpleName();
  }

  @Override
  public final void setDisplayName(String name) {
    this.displayName = name;
  }

  @Override
  public String getName() {
    // Null until setName is called. Payload overrides this getter to always return null.
    return name;
  }
  
  @Override
  public final void setName(String name) {
    this.name = name;
  }

  /**
   * @return output frame
   */
  public final Transform getOutputFrame() {
    return outputFrame;
  }

  /**
   * @return input frame
   */
  public final Transform getInputFrame() {
    return inputFrame;
  }

}
