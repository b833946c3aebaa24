/*
 * Connector kinds matched by Body.setNext: ANY fits everything, and each A end mates only with the
 * B end of the same kind.
 */
package us.galbevio.sdk.lib;

public enum InterfaceType {

    ANY,
    NONE,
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
    R25_ActuatorOutput_B

}
