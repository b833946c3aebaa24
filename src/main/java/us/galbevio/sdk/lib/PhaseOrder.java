/*
 * Maps the protocol's MotorPhaseOrder onto the six orderings of phases A, B and C, each shown by
 * its letters, with Unknown for an absent or unlisted value.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum PhaseOrder {

    Unknown("", null),
    ABC("ABC", MotorPhaseOrder.ABC),
    ACB("ACB", MotorPhaseOrder.ACB),
    BAC("BAC", MotorPhaseOrder.BAC),
    BCA("BCA", MotorPhaseOrder.BCA),
    CAB("CAB", MotorPhaseOrder.CAB),
    CBA("CBA", MotorPhaseOrder.CBA),

    ;

    /**
     * Each protocol constant maps to the constant of the same name. hasValue is checked first, so
     * a value that is present must not be null, or the switch throws NullPointerException.
     */
    public static PhaseOrder fromProtocol(boolean hasValue, MotorPhaseOrder protocolValue) {
        if (!hasValue) return Unknown;
        switch (protocolValue) {
            case ABC:
                return ABC;
            case ACB:
                return ACB;
            case BAC:
                return BAC;
            case BCA:
                return BCA;
            case CAB:
                return CAB;
            case CBA:
                return CBA;
        }
        return Unknown;
    }

    @Override
    public final String toString() {
        return string;
    }

    final String string;
    final MotorPhaseOrder protocolValue;

}
