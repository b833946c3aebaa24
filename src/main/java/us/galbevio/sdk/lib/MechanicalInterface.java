/*
 * Names the connection types on actuators and links. ANY and NONE have no counterpart. Every other
 * value has a mirror partner, used when a link end is flipped.
 */
package us.galbevio.sdk.lib;

public enum MechanicalInterface {

    ANY, NONE,

    X_ActuatorHousing_A,
    X_ActuatorHousing_B,
    X_ActuatorOutput_A,
    X_ActuatorOutput_B,

    R8_ActuatorHousing_A,
    R8_ActuatorHousing_B,
    R8_ActuatorOutput_A,
    R8_ActuatorOutput_B,

    R25_ActuatorHousing_A,
    R25_ActuatorHousing_B,
    R25_ActuatorOutput_A,
    R25_ActuatorOutput_B,

    H25_A,
    H25_B;

    /**
     * With mirrored false, every value, including ANY and NONE, is returned unchanged. Otherwise
     * the swap keeps model and letter and exchanges housing with output, for example
     * R8_ActuatorHousing_B gives R8_ActuatorOutput_B; H25_A and H25_B swap with each other.
     * Applying it twice returns the starting value.
     */
    final MechanicalInterface mirror(boolean mirrored) {
        if (!mirrored) return this;
        switch (this) {
            case X_ActuatorHousing_A:
                return X_ActuatorOutput_A;
            case X_ActuatorHousing_B:
                return X_ActuatorOutput_B;
            case X_ActuatorOutput_A:
                return X_ActuatorHousing_A;
            case X_ActuatorOutput_B:
                return X_ActuatorHousing_B;
            case R8_ActuatorHousing_A:
                return R8_ActuatorOutput_A;
            case R8_ActuatorHousing_B:
                return R8_ActuatorOutput_B;
            case R8_ActuatorOutput_A:
                return R8_ActuatorHousing_A;
            case R8_ActuatorOutput_B:
                return R8_ActuatorHousing_B;
            case R25_ActuatorHousing_A:
                return R25_ActuatorOutput_A;
            case R25_ActuatorHousing_B:
                return R25_ActuatorOutput_B;
            case R25_ActuatorOutput_A:
                return R25_ActuatorHousing_A;
            case R25_ActuatorOutput_B:
                return R25_ActuatorHousing_B;
            case H25_A:
                return H25_B;
            case H25_B:
                return H25_A;
            default:
                // ANY and NONE reach this line when mirrored is true and throw.
                throw new IllegalStateException("Irreversible mechanical interface: " + this);
        }
    }

}
