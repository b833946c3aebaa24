/*
 * Which sources and algorithms the maps device runs with, each as the number of its setting:
 * position source, ultrasonic source, gate algorithm, encoder, map algorithm and world frame.
 */
package us.galbevio.sdk.lib;

/**
 * Left non-final so SystemStatusMessage can extend it, but every accessor is final, so a subclass
 * keeps the same field numbers.
 */
public class SystemStatus extends FieldMessage<SystemStatus> {

    /**
     * Each setting owns one field number from 1 to 6, shared by its has, get and set methods; a
     * renumbering must change all three together.
     */
    public final boolean hasPositionSourceType() { return has(1); }
    /**
     * getInt alone does not show whether the setting was stored, so callers that must tell the two
     * apart check the matching has method first.
     */
    public final int getPositionSourceType() { return getInt(1); }
    public final boolean hasUtSourceType() { return has(2); }
    public final int getUtSourceType() { return getInt(2); }
    public final boolean hasUtGateAlgorithm() { return has(3); }
    public final int getUtGateAlgorithm() { return getInt(3); }
    public final boolean hasEncoderType() { return has(4); }
    public final int getEncoderType() { return getInt(4); }
    public final boolean hasMapAlgorithm() { return has(5); }
    public final int getMapAlgorithm() { return getInt(5); }
    public final boolean hasWorldFrameType() { return has(6); }
    public final int getWorldFrameType() { return getInt(6); }
    /**
     * The setting number is passed on unchecked, and the result of setInt is returned so calls can
     * be chained.
     */
    public final SystemStatus setPositionSourceType(int value) { return setInt(1, value); }
    public final SystemStatus setUtSourceType(int value) { return setInt(2, value); }
    public final SystemStatus setUtGateAlgorithm(int value) { return setInt(3, value); }
    public final SystemStatus setEncoderType(int value) { return setInt(4, value); }
    public final SystemStatus setMapAlgorithm(int value) { return setInt(5, value); }
    public final SystemStatus setWorldFrameType(int value) { return setInt(6, value); }

}
