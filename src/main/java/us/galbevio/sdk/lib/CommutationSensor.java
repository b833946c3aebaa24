/*
 * Maps the protocol's ProtocolCommutationSensor commutation sensor choice onto named constants with display
 * strings. Each constant keeps its protocol value, and NONE is shown as Disabled rather than
 * Unknown.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum CommutationSensor {

    Unknown("", null),
    Disabled("Disabled", ProtocolCommutationSensor.NONE),
    A1("A1", ProtocolCommutationSensor.A1),
    A2("A2", ProtocolCommutationSensor.A2),
    B1("B1", ProtocolCommutationSensor.B1),
    B2("B2", ProtocolCommutationSensor.B2),
    Halls("Hall Switches", ProtocolCommutationSensor.HALLS),
    PositionCommand("Position Command", ProtocolCommutationSensor.POSITION_COMMAND),

    ;

    /**
     * Unknown means the field was absent or held a constant not handled here. When hasValue is
     * true, protocolValue must not be null, because switching on null throws.
     */
    public static CommutationSensor fromProtocol(boolean hasValue, ProtocolCommutationSensor protocolValue) {
        if (!hasValue) return Unknown;
        switch (protocolValue) {
            case NONE:
                return Disabled;
            case A1:
                return A1;
            case A2:
                return A2;
            case B1:
                return B1;
            case B2:
                return B2;
            case HALLS:
                return Halls;
            case POSITION_COMMAND:
                return PositionCommand;
        }
        return Unknown;
    }

    @Override
    public final String toString() {
        return string;
    }

    final String string;
    final ProtocolCommutationSensor protocolValue;

}
