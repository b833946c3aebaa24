/*
 * Electrical motor settings.
 */
package us.galbevio.sdk.lib;

/**
 * Exposes fields 1 to 12 of a FieldMessage as typed getters, each reading its field number through
 * the inherited getFloat, has or getEnum. Fields 1 to 9 are floats and 10 to 12 are enums. Fields
 * 5 to 12 pair each getter with a has method, while fields 1 to 4 have none.
 */
public final class ElectricalMessage extends FieldMessage<ElectricalMessage> {

    public static ElectricalMessage newInstance() {
        return new ElectricalMessage();
    }

    public float getTimestamp() {
        return getFloat(1);
    }

    public float getExposure() {
        return getFloat(2);
    }

    public float getGain() {
        return getFloat(3);
    }

    public float getIso() {
        return getFloat(4);
    }

    /**
     * Each has method and its getter share one field number, so renumbering a field means changing
     * both.
     */
    public boolean hasFlashEnergy() {
        return has(5);
    }

    public float getFlashEnergy() {
        return getFloat(5);
    }

    public boolean hasAperture() {
        return has(6);
    }

    public float getAperture() {
        return getFloat(6);
    }

    public boolean hasFocalDistance() {
        return has(7);
    }

    public float getFocalDistance() {
        return getFloat(7);
    }

    public boolean hasSensitivity() {
        return has(8);
    }

    public float getSensitivity() {
        return getFloat(8);
    }

    public boolean hasWhiteBalance() {
        return has(9);
    }

    public float getWhiteBalance() {
        return getFloat(9);
    }

    public boolean hasPhaseWiring() {
        return has(10);
    }

    /**
     * The whole AxisOrder values() array is passed with its first constant as the default
     * argument, so reordering the constants changes that default; fields 11 and 12 follow the same
     * pattern.
     */
    public AxisOrder getPhaseWiring() {
        return getEnum(10, AxisOrder.values(), AxisOrder.values()[0]);
    }

    public boolean hasPhaseOrder() {
        return has(11);
    }

    public MotorPhaseOrder getPhaseOrder() {
        return getEnum(11, MotorPhaseOrder.values(), MotorPhaseOrder.values()[0]);
    }

    public boolean hasHallAngleOffset() {
        return has(12);
    }

    public HallAngleOffset getHallAngleOffset() {
        return getEnum(12, HallAngleOffset.values(), HallAngleOffset.values()[0]);
    }

}
