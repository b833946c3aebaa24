/*
 * Converts the protocol's ControlMode into motor control modes with readable names such as Field
 * Oriented Control, and keeps each protocol value beside its label.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum MotorControlMode {

    Unknown("", null),
    Disabled("Disabled", ControlMode.DISABLED),
    BlockCommutation("Block Commutation", ControlMode.BLOCK_COMMUTATION),
    FOC("Field Oriented Control", ControlMode.FOC),
    Sinusoidal("Sinusoidal Control", ControlMode.SINUSOIDAL_CONTROL),
    ElectronicBrake("Electronic Brake", ControlMode.ELECTRONIC_BRAKE),

    ;

    /**
     * SINUSOIDAL_CONTROL maps to Sinusoidal and DISABLED maps to Disabled. An absent field, or a
     * ControlMode constant with no case here, returns Unknown, while a present but null value
     * throws in the switch.
     */
    public static MotorControlMode fromProtocol(boolean hasValue, ControlMode protocolValue) {
        if (!hasValue) return Unknown;
        switch (protocolValue) {
            case DISABLED:
                return Disabled;
            case BLOCK_COMMUTATION:
                return BlockCommutation;
            case FOC:
                return FOC;
            case SINUSOIDAL_CONTROL:
                return Sinusoidal;
            case ELECTRONIC_BRAKE:
                return ElectronicBrake;
        }
        return Unknown;
    }

    @Override
    public final String toString() {
        return string;
    }

    final String string;
    final ControlMode protocolValue;

}
