/*
 * Records the configuration and algorithm selections reported in each frame's system status, one
 * single-column matrix per field plus time. Each field is stored as its numeric value when present
 * and NaN when absent, and a frame without any system status leaves every column except time at
 * NaN.
 */
package us.galbevio.sdk.lib;

final class SystemStatusSeries extends SeriesBuilder {

    SystemStatusSeries(LogStatsCollector stats) {
        super(stats);

        // All widths are 1 because each status field holds one value per frame.
        time = createSeries("time", 1);
        positionSourceType = createSeries("positionSourceType", 1);
        utSourceType = createSeries("utSourceType", 1);
        utGateAlgorithm = createSeries("utGateAlgorithm", 1);
        encoderType = createSeries("encoderType", 1);
        mapAlgorithm = createSeries("mapAlgorithm", 1);
        worldFrameType = createSeries("worldFrameType", 1);

    }

    @Override
    final String getName() {
        return "systemStatus";
    }

    @Override
    final void update(long timeStamp, int index, FeedbackFrame feedback) {

        // Frame metadata
        time.setValue(index, TimeUtil.toSeconds(timeStamp));

        // System status data
        if (feedback.hasSystemStatus()) {

            // Status fields
            SystemStatus systemStatus = feedback.getSystemStatus();

            // Algorithms
            positionSourceType.setValue(index, systemStatus.hasPositionSourceType() ?
                    systemStatus.getPositionSourceType() :
                    Double.NaN);
            // Each selection lands in a double column as its number; the has-check keeps an unset
            // field at NaN so it cannot be mistaken for a real selection such as 0.
            utSourceType.setValue(index, systemStatus.hasUtSourceType() ?
                    systemStatus.getUtSourceType() :
                    Double.NaN);
            utGateAlgorithm.setValue(index, systemStatus.hasUtGateAlgorithm() ?
                    systemStatus.getUtGateAlgorithm() :
                    Double.NaN);
            encoderType.setValue(index, systemStatus.hasEncoderType() ?
                    systemStatus.getEncoderType() :
                    Double.NaN);
            mapAlgorithm.setValue(index, systemStatus.hasMapAlgorithm() ?
                    systemStatus.getMapAlgorithm() :
                    Double.NaN);
            worldFrameType.setValue(index, systemStatus.hasWorldFrameType() ?
                    systemStatus.getWorldFrameType() :
                    Double.NaN);

        }

    }

    private MatVariable time;

    private MatVariable positionSourceType;
    private MatVariable utSourceType;
    private MatVariable utGateAlgorithm;
    private MatVariable encoderType;
    private MatVariable mapAlgorithm;
    private MatVariable worldFrameType;

}
