/*
 * The health of the maps device: temperatures, voltages, memory and processor use of its computer,
 * the time of its main cycle (s) and how many cycles ago the position source last sent data.
 */
package us.galbevio.sdk.lib;

/**
 * Each value lives in the FieldMessage slot numbered here: floats in slots 1 to 10 and an int in
 * slot 11, with the getter and setter of one quantity sharing that number. RuntimeStatusMessage
 * extends this class unchanged, and these accessors are final, so it keeps the same numbering.
 */
public class RuntimeStatus extends FieldMessage<RuntimeStatus> {

    /**
     * Slots 1 to 10 have no has check in this class, so these getters cannot tell a value that was
     * never set from one that was; only slot 11 offers hasCyclesSincePositionSourceData.
     */
    public final float getAmbientTemperature() { return getFloat(1); }
    public final float getBatteryVoltage() { return getFloat(2); }
    public final float getPcTemperature() { return getFloat(3); }
    public final float getPcVoltage() { return getFloat(4); }
    public final float getPcResidentMemoryUsage() { return getFloat(5); }
    public final float getPcVirtualMemoryUsage() { return getFloat(6); }
    public final float getPcUserCpuUsage() { return getFloat(7); }
    public final float getPcKernelCpuUsage() { return getFloat(8); }
    public final float getMainCycleTime() { return getFloat(9); }
    public final float getMainCycleBusyTime() { return getFloat(10); }
    public final boolean hasCyclesSincePositionSourceData() { return has(11); }
    /**
     * Slot 11 is read with getInt, not getFloat, so its setter must stay setInt to keep one type
     * in the slot.
     */
    public final int getCyclesSincePositionSourceData() { return getInt(11); }
    /**
     * Each setter returns what setFloat or setInt returns, typed as RuntimeStatus, so calls chain,
     * as in setPcVoltage(5f).setPcTemperature(40f).
     */
    public final RuntimeStatus setAmbientTemperature(float value) { return setFloat(1, value); }
    public final RuntimeStatus setBatteryVoltage(float value) { return setFloat(2, value); }
    public final RuntimeStatus setPcTemperature(float value) { return setFloat(3, value); }
    public final RuntimeStatus setPcVoltage(float value) { return setFloat(4, value); }
    public final RuntimeStatus setPcResidentMemoryUsage(float value) { return setFloat(5, value); }
    public final RuntimeStatus setPcVirtualMemoryUsage(float value) { return setFloat(6, value); }
    public final RuntimeStatus setPcUserCpuUsage(float value) { return setFloat(7, value); }
    public final RuntimeStatus setPcKernelCpuUsage(float value) { return setFloat(8, value); }
    public final RuntimeStatus setMainCycleTime(float value) { return setFloat(9, value); }
    public final RuntimeStatus setMainCycleBusyTime(float value) { return setFloat(10, value); }
    public final RuntimeStatus setCyclesSincePositionSourceData(int value) { return setInt(11, value); }

}
