/*
 * One encoder: type, direction, position reference, resolution, scale, bias and offset.
 */
package us.galbevio.sdk.lib;

/**
 * Reads one encoder's configuration from numbered fields through the inherited has and get
 * helpers: enums from fields 1, 2 and 8, a boolean from field 3 and floats from fields 5, 6, 7 and
 * 9. Every field except 9 has a matching has-method.
 */
public final class EncoderConfigMessage extends FieldMessage<EncoderConfigMessage> {

    public static EncoderConfigMessage newInstance() {
        return new EncoderConfigMessage();
    }

    public boolean hasEncoderType() {
        return has(1);
    }

    public ProtocolEncoderType getEncoderType() {
        // The first ProtocolEncoderType constant is passed to getEnum as the fallback value, and
        // getDirection and getOffsetMode pass their own enums' first constants the same way.
        return getEnum(1, ProtocolEncoderType.values(), ProtocolEncoderType.values()[0]);
    }

    public boolean hasDirection() {
        return has(2);
    }

    public ProtocolDirection getDirection() {
        return getEnum(2, ProtocolDirection.values(), ProtocolDirection.values()[0]);
    }

    public boolean hasPositionReference() {
        return has(3);
    }

    /**
     * Reads field 3, the same field that hasPositionReference checks.
     */
    public boolean isAbsolute() {
        return getBool(3);
    }

    public boolean hasResolution() {
        return has(5);
    }

    public float getResolution() {
        return getFloat(5);
    }

    public boolean hasScale() {
        return has(6);
    }

    public float getScale() {
        return getFloat(6);
    }

    public boolean hasBias() {
        return has(7);
    }

    public float getBias() {
        return getFloat(7);
    }

    public boolean hasOffsetMode() {
        return has(8);
    }

    public OffsetType getOffsetMode() {
        return getEnum(8, OffsetType.values(), OffsetType.values()[0]);
    }

    /**
     * No has-method here pairs with field 9.
     */
    public float getOffset() {
        return getFloat(9);
    }

}
