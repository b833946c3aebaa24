/*
 * Turns the protocol's OffsetType into a displayable offset mode, giving Unknown for an absent or
 * unrecognised value.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum OffsetMode {

    Unknown("", null),
    Disabled("Disabled", OffsetType.NONE),
    Offset("Offset", OffsetType.OFFSET),
    OffsetTable256("Offset Table 256", OffsetType.OFFSET_TABLE_256),

    ;

    /**
     * When hasValue is true, protocolValue must not be null, because switching on null throws
     * NullPointerException. Any OffsetType constant without a case here falls through to Unknown.
     */
    public static OffsetMode fromProtocol(boolean hasValue, OffsetType protocolValue) {
        if (!hasValue) return Unknown;
        switch (protocolValue) {
            case NONE:
                return Disabled;
            case OFFSET:
                return Offset;
            case OFFSET_TABLE_256:
                return OffsetTable256;
        }
        return Unknown;
    }

    @Override
    public final String toString() {
        return string;
    }

    final String string;
    final OffsetType protocolValue;

}
