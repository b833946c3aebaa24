/*
 * Records device feedback per frame, one row per frame and one column per list element. Timing,
 * sequence and sensor lists go through the shared fill helpers into matrices owner.maxSecondWidth
 * wide, while the flat orientation list is split into four matrices W, X, Y and Z, each
 * owner.maxPayloadWords wide. Frames without device feedback get only their time written, leaving
 * every other column NaN from createSeries.
 */
package us.galbevio.sdk.lib;

final class RobotFeedbackSeries extends SeriesBuilder {

    RobotFeedbackSeries(LogStatsCollector stats) {
        super(stats);
        time = createSeries("time", 1);

        // All list-valued fields share the maxSecondWidth column count, so each of those lists
        // must be no longer than that.
        pcRxTime = createSeries("pcRxTime", owner.maxSecondWidth);
        pcTxTime = createSeries("pcTxTime", owner.maxSecondWidth);
        hwRxTime = createSeries("hwRxTime", owner.maxSecondWidth);
        hwTxTime = createSeries("hwTxTime", owner.maxSecondWidth);

        sequence = createSeries("sequence", owner.maxSecondWidth);
        rxSequence = createSeries("rxSequence", owner.maxSecondWidth);

        position = createSeries("position", owner.maxSecondWidth);
        velocity = createSeries("velocity", owner.maxSecondWidth);
        powerDraw = createSeries("powerDraw", owner.maxSecondWidth);
        temperature = createSeries("temperature", owner.maxSecondWidth);
        voltage = createSeries("voltage", owner.maxSecondWidth);

        orientationW = createSeries("orientationW", owner.maxPayloadWords);
        orientationX = createSeries("orientationX", owner.maxPayloadWords);
        orientationY = createSeries("orientationY", owner.maxPayloadWords);
        orientationZ = createSeries("orientationZ", owner.maxPayloadWords);
    }

    @Override
    final String getName() {
        return "robotFbk";
    }

    @Override
    final void update(long timeStamp, int index, FeedbackFrame feedback) {

        // Frame metadata
        time.setValue(index, TimeUtil.toSeconds(timeStamp));

        // Device feedback
        if (feedback.hasDeviceFeedback()) {

            // Feedback frame
            RobotFeedbackMessage deviceFeedback = feedback.getDeviceFeedback();

            // Communication and timing
            fillScaled(pcRxTime, index, deviceFeedback.getPcRxTime());
            fillScaled(pcTxTime, index, deviceFeedback.getPcTxTime());
            fillScaled(hwRxTime, index, deviceFeedback.getHwRxTime());
            fillScaled(hwTxTime, index, deviceFeedback.getHwTxTime());

            // Sequence numbers
            fillRaw(sequence, index, deviceFeedback.getSequence());
            // Sequence values go through fillRaw and are stored as read, without the
            // TimeUtil.toSeconds conversion the other lists receive.
            fillRaw(rxSequence, index, deviceFeedback.getRxSequence());

            // Main feedback
            fillFloats(position, index, deviceFeedback.getPosition());
            fillFloats(velocity, index, deviceFeedback.getVelocity());
            fillFloats(powerDraw, index, deviceFeedback.getPowerDraw());
            fillFloats(temperature, index, deviceFeedback.getTemperature());
            fillFloats(voltage, index, deviceFeedback.getVoltage());

            // Orientation
            if (deviceFeedback.hasOrientation()) {
                FloatList quaternions = deviceFeedback.getOrientation();
                // The list holds whole quaternions in W, X, Y, Z order; the check requires the
                // length to be exactly 4 * num, so 8 floats give num 2 and pass, while 10 floats
                // give num 2, 2 << 2 = 8, and fail.
                int num = quaternions.length() / 4;
                Adapters.checkArgument(num << 2 == quaternions.length(), "Quaternion elements must be divisible by 4");

                // i walks the flat list four floats at a time while j picks the column, so
                // quaternion j comes from elements 4j to 4j + 3.
                for (int i = 0, j = 0; j < num; j++) {
                    orientationW.setCell(index, j, quaternions.get(i++));
                    orientationX.setCell(index, j, quaternions.get(i++));
                    orientationY.setCell(index, j, quaternions.get(i++));
                    orientationZ.setCell(index, j, quaternions.get(i++));
                }
            }
        }
    }

    private MatVariable time;

    private MatVariable pcRxTime;
    private MatVariable pcTxTime;
    private MatVariable hwRxTime;
    private MatVariable hwTxTime;

    private MatVariable sequence;
    private MatVariable rxSequence;

    private MatVariable position;
    private MatVariable velocity;
    private MatVariable powerDraw;
    private MatVariable temperature;
    private MatVariable voltage;

    private MatVariable orientationW;
    private MatVariable orientationX;
    private MatVariable orientationY;
    private MatVariable orientationZ;

}
