/*
 * Translates the protocol's ProtocolEncoderType into encoder types with display strings such as Hall
 * Switches or SPI MA600. NONE becomes Disabled and an absent value becomes Unknown.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

// Generic encoder types
@RequiredArgsConstructor
public enum EncoderType {

    Unknown("", null),
    Disabled("Disabled", ProtocolEncoderType.NONE),
    HALL_SWITCHES("Hall Switches", ProtocolEncoderType.HALL_SWITCHES),
    QUADRATURE("Quadrature", ProtocolEncoderType.QUADRATURE),
    SPI_AS5047U("SPI AS5047U", ProtocolEncoderType.SPI_AS5047U),
    SPI_AKSIM_2("SPI AksIM-2", ProtocolEncoderType.SPI_AKSIM_2),
    SPI_MA600("SPI MA600", ProtocolEncoderType.SPI_MA600),

    ;

    /**
     * The hasValue check runs before the switch, so protocolValue may be null only when hasValue
     * is false. Any ProtocolEncoderType constant not listed here falls through to Unknown.
     */
    public static EncoderType fromProtocol(boolean hasValue, ProtocolEncoderType protocolValue) {
        if (!hasValue) return Unknown;
        switch (protocolValue) {
            case NONE:
                return Disabled;
            case HALL_SWITCHES:
                return HALL_SWITCHES;
            case QUADRATURE:
                return QUADRATURE;
            case SPI_AS5047U:
                return SPI_AS5047U;
            case SPI_AKSIM_2:
                return SPI_AKSIM_2;
            case SPI_MA600:
                return SPI_MA600;
        }
        return Unknown;
    }

    @Override
    public final String toString() {
        return string;
    }

    final String string;
    /**
     * Kept alongside the display string; for Unknown it holds null.
     */
    final ProtocolEncoderType protocolValue;


}
