/*
 * Extended log that also records, for each device, the secondary sensor readings, a calibration
 * state code and nine motor settings. Its series are field initializers. These run after the
 * ExtendedLog constructor has finished, so they are registered after every base series.
 * writeSample adds its values after the base ones for the same device.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class CommandLog extends ExtendedLog {
    private Series ledCmdR = addScalarSeries("ledCmdR");
    private Series ledCmdG = addScalarSeries("ledCmdG");
    private Series ledCmdB = addScalarSeries("ledCmdB");
    private Series ledCmdA = addScalarSeries("ledCmdA");
    private Series drivetrainState = addSeries("drivetrainState");

    private Series debug1 = addSeries("debug1");
    private Series debug2 = addSeries("debug2");
    private Series debug3 = addSeries("debug3");
    private Series debug4 = addSeries("debug4");
    private Series debug5 = addSeries("debug5");
    private Series debug6 = addSeries("debug6");
    private Series debug7 = addSeries("debug7");
    private Series debug8 = addSeries("debug8");
    private Series debug9 = addSeries("debug9");


    @Override
    protected final void writeSample(DeviceSnapshot sample) throws IOException {
        // The base class fills all of its series for this device before the values below are
        // added.
        super.writeSample(sample);
        SensorReadings ledCmd = sample.getSecondarySensors();
        this.ledCmdR.put(ledCmd.getScale());
        this.ledCmdG.put(ledCmd.getOffset());
        this.ledCmdB.put(ledCmd.getMinValue());
        this.ledCmdA.put(ledCmd.getMaxValue());
        // getValue turns the calibration state into a numeric code for the double series.
        drivetrainState.put(sample.getStatus().getCalibrationState().getValue());
        MotorSettings gains = sample.getMotorConfig();
        debug1.put(gains.getKp());
        debug2.put(gains.getKi());
        debug3.put(gains.getKd());
        debug4.put(gains.getKf());
        debug5.put(gains.getMaxVelocity());
        debug6.put(gains.getMaxAcceleration());
        debug7.put(gains.getMaxEffort());
        debug8.put(gains.getMinPosition());
        debug9.put(gains.getMaxPosition());
    }

    public CommandLog(String filename, int frameCapacity, int numFrames) {
        // The flag is always true, so every ExtendedLog series is allocated and written.
        super(filename, frameCapacity, numFrames, true);
    }
}
