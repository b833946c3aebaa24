/*
 * Maps the protocol's AxisOrder to one of two phase wirings, ABC or CBA, and gives Unknown for an
 * absent value or any other AxisOrder constant.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum PhaseWiring {

    Unknown("", null),
    ABC("ABC", AxisOrder.ABC),
    CBA("CBA", AxisOrder.CBA),

    ;

    public static PhaseWiring fromProtocol(boolean hasValue, AxisOrder protocolValue) {
        if (!hasValue) return Unknown;
        switch (protocolValue) {
            case ABC:
                return ABC;
            case CBA:
                return CBA;
        }
        return Unknown;
    }

    @Override
    public final String toString() {
        return string;
    }

    /**
     * Display label returned by toString; it is empty for Unknown.
     */
    final String string;
    final AxisOrder protocolValue;

}
