/*
 * Records host and runtime health values per frame, each in its own single-column matrix next to
 * time. When a frame has no runtime status only time is written and the rest stay NaN from
 * createSeries. Present messages are copied field by field without presence checks, except the
 * cycles counter, which becomes NaN when unset.
 */
package us.galbevio.sdk.lib;

final class RuntimeStatusSeries extends SeriesBuilder {

    RuntimeStatusSeries(LogStatsCollector stats) {
        super(stats);
        // Every width is 1 because each runtime value is a single number per frame.
        time = createSeries("time", 1);
        ambientTemperature = createSeries("ambientTemperature", 1);
        batteryVoltage = createSeries("batteryVoltage", 1);
        pcTemperature = createSeries("pcTemperature", 1);
        pcVoltage = createSeries("pcVoltage", 1);
        pcResidentMemoryUsage = createSeries("pcResidentMemoryUsage", 1);
        pcVirtualMemoryUsage = createSeries("pcVirtualMemoryUsage", 1);
        pcUserCpuUsage = createSeries("pcUserCpuUsage", 1);
        pcKernelCpuUsage = createSeries("pcKernelCpuUsage", 1);
        mainCycleTime = createSeries("mainCycleTime", 1);
        mainCycleBusyTime = createSeries("mainCycleBusyTime", 1);
        cyclesSincePositionSourceData = createSeries("cyclesSincePositionSourceData", 1);
    }

    @Override
    final String getName() {
        return "runtimeStatus";
    }

    @Override
    final void update(long timeStamp, int index, FeedbackFrame feedback) {

        // Frame metadata
        time.setValue(index, TimeUtil.toSeconds(timeStamp));

        // Runtime status data
        if (feedback.hasRuntimeStatus()) {

            // Runtime status
            RuntimeStatus runtimeStatus = feedback.getRuntimeStatus();

            ambientTemperature.setValue(index, runtimeStatus.getAmbientTemperature());
            batteryVoltage.setValue(index, runtimeStatus.getBatteryVoltage());
            pcTemperature.setValue(index, runtimeStatus.getPcTemperature());
            pcVoltage.setValue(index, runtimeStatus.getPcVoltage());
            pcResidentMemoryUsage.setValue(index, runtimeStatus.getPcResidentMemoryUsage());
            pcVirtualMemoryUsage.setValue(index, runtimeStatus.getPcVirtualMemoryUsage());
            pcUserCpuUsage.setValue(index, runtimeStatus.getPcUserCpuUsage());
            pcKernelCpuUsage.setValue(index, runtimeStatus.getPcKernelCpuUsage());
            // Both cycle times are multiplied by 1000 before storage; for example 0.0025 is stored
            // as 2.5.
            mainCycleTime.setValue(index, 1e3 * runtimeStatus.getMainCycleTime());
            mainCycleBusyTime.setValue(index, 1e3 * runtimeStatus.getMainCycleBusyTime());

            // NaN rather than zero marks an unset counter, so a real count of 0 stays
            // distinguishable from a missing one.
            cyclesSincePositionSourceData.setValue(index,
                    runtimeStatus.hasCyclesSincePositionSourceData() ?
                            runtimeStatus.getCyclesSincePositionSourceData() :
                            Double.NaN);
        }

    }

    private MatVariable time;

    private MatVariable ambientTemperature;
    private MatVariable batteryVoltage;
    private MatVariable pcTemperature;
    private MatVariable pcVoltage;
    private MatVariable pcResidentMemoryUsage;
    private MatVariable pcVirtualMemoryUsage;
    private MatVariable pcUserCpuUsage;
    private MatVariable pcKernelCpuUsage;
    private MatVariable mainCycleTime;
    private MatVariable mainCycleBusyTime;

    private MatVariable cyclesSincePositionSourceData;

}
