/*
 * Copies the runtime status values from each feedback message into public double fields and
 * overwrites all of them on every call. Most values are read without a presence check, so they
 * take whatever the getters return. Only cyclesSincePositionSourceData is checked, and it becomes
 * NaN when absent. The two cycle-time values are multiplied by 1000 before being stored.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.Serializable;

import us.galbevio.sdk.lib.FeedbackBuffer;
import us.galbevio.sdk.lib.MapsFeedbackHandler;
import us.galbevio.sdk.lib.RuntimeStatusMessage;
import us.galbevio.sdk.lib.TimeUtil;

public class MapsRuntimeStatus extends MapsFeedbackHandler implements Serializable {

    public double time = Double.NaN;
    public double ambientTemperature = Double.NaN;
    public double batteryVoltage = Double.NaN;
    public double pcTemperature = Double.NaN;
    public double pcVoltage = Double.NaN;
    public double pcResidentMemoryUsage = Double.NaN;
    public double pcVirtualMemoryUsage = Double.NaN;
    public double pcUserCpuUsage = Double.NaN;
    public double pcKernelCpuUsage = Double.NaN;
    public double mainCycleTime = Double.NaN;
    public double mainCycleBusyTime = Double.NaN;
    public double cyclesSincePositionSourceData = Double.NaN;

    @Override
    protected final void onFeedback(long nanoTime, FeedbackBuffer feedback) {
        // The callback timestamp arrives in nanoseconds and is stored in seconds.
        time = TimeUtil.toSeconds(nanoTime);

        RuntimeStatusMessage status = feedback.getRuntimeStatus();
        // These reads have no presence check, so an absent value does not become NaN here.
        ambientTemperature = status.getAmbientTemperature();
        batteryVoltage = status.getBatteryVoltage();
        pcTemperature = status.getPcTemperature();
        pcVoltage = status.getPcVoltage();
        pcResidentMemoryUsage = status.getPcResidentMemoryUsage();
        pcVirtualMemoryUsage = status.getPcVirtualMemoryUsage();
        pcUserCpuUsage = status.getPcUserCpuUsage();
        pcKernelCpuUsage = status.getPcKernelCpuUsage();
        // The scaling multiplies by 1000, so a reported 0.002 is stored as 2.0.
        mainCycleTime = status.getMainCycleTime() * 1000.0;
        mainCycleBusyTime = status.getMainCycleBusyTime() * 1000.0;
        // The presence check lets NaN stand for a missing value, which keeps it apart from a real
        // count of zero.
        cyclesSincePositionSourceData = status.hasCyclesSincePositionSourceData() ? status.getCyclesSincePositionSourceData() : Double.NaN;
    }

    @Override
    public String toString() {
        // The cleared shared helper prints each field with its unit label.
        return toStringHelper.get().clear()
                .appendScalar("time", time, "s")
                .appendScalar("ambientTemperature", ambientTemperature, "C")
                .appendScalar("batteryVoltage", batteryVoltage, "V")
                .appendScalar("pcTemperature", pcTemperature, "C")
                .appendScalar("pcVoltage", pcVoltage, "V")
                .appendScalar("pcResidentMemoryUsage", pcResidentMemoryUsage, "")
                .appendScalar("pcVirtualMemoryUsage", pcVirtualMemoryUsage, "")
                .appendScalar("pcUserCpuUsage", pcUserCpuUsage, "")
                .appendScalar("pcKernelCpuUsage", pcKernelCpuUsage, "")
                .appendScalar("mainCycleTime", mainCycleTime, "s")
                .appendScalar("mainCycleBusyTime", mainCycleBusyTime, "s")
                .appendScalar("cyclesSincePositionSourceData", cyclesSincePositionSourceData, "")
                .build();
    }

    private static final ThreadLocal<us.galbevio.sdk.lib.DisplayBuilder> toStringHelper = new MapsRuntimeStatusLocal();

    private final static long serialVersionUID = 1L;
}
