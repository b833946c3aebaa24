/*
 * Records commanded and measured actuator values, plus inertial, current, temperature and voltage
 * readings, per module for a fixed number of feedback samples. The constructor allocates every
 * matrix once. The base class drives fillSample one row at a time from a DeviceList, and
 * describeFields labels each matrix with its unit for toString. The layout matches the other
 * feedback structs: rows are timesteps, columns are modules, and time has a single column.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.BaseFeedbackStruct;
import us.galbevio.sdk.lib.ControlGains;
import us.galbevio.sdk.lib.DeviceList;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.UserStateEvent;

public class SimpleFeedbackStruct extends BaseFeedbackStruct {

    /**
     * Every matrix starts at 0.0 because they are plain arrays; new SimpleFeedbackStruct(5, 2)
     * gives a 5x1 time matrix and a 5x2 matrix for each of the others.
     */
    public SimpleFeedbackStruct(int timesteps, int modules) {
        super(timesteps, modules);
        time = new double[timesteps][1];
        positionCmd = new double[timesteps][modules];
        velocityCmd = new double[timesteps][modules];
        effortCmd = new double[timesteps][modules];
        position = new double[timesteps][modules];
        velocity = new double[timesteps][modules];
        effort = new double[timesteps][modules];
        accelX = new double[timesteps][modules];
        accelY = new double[timesteps][modules];
        accelZ = new double[timesteps][modules];
        gyroX = new double[timesteps][modules];
        gyroY = new double[timesteps][modules];
        gyroZ = new double[timesteps][modules];
        motorCurrent = new double[timesteps][modules];
        windingCurrent = new double[timesteps][modules];
        ambientTemperature = new double[timesteps][modules];
        windingTemperature = new double[timesteps][modules];
        voltage = new double[timesteps][modules];
    }

    final public double[][] time;
    final public double[][] positionCmd;
    final public double[][] velocityCmd;
    final public double[][] effortCmd;
    final public double[][] position;
    final public double[][] velocity;
    final public double[][] effort;
    final public double[][] accelX;
    final public double[][] accelY;
    final public double[][] accelZ;
    final public double[][] gyroX;
    final public double[][] gyroY;
    final public double[][] gyroZ;
    final public double[][] motorCurrent;
    final public double[][] windingCurrent;
    final public double[][] ambientTemperature;
    final public double[][] windingTemperature;
    final public double[][] voltage;

    @Override
    protected final void fillSample(int timestep, long timestamp, DeviceList hardwareContainer, UserStateEvent userState) {
        // The timestamp is converted to seconds once per sample and shared by every module in the
        // row. A timestep outside the allocated rows throws ArrayIndexOutOfBoundsException.
        time[timestep][0] = TimeUtil.toSeconds(timestamp);
        // Loops over the inherited numModules, so the DeviceList must supply that many devices and
        // the matrices must have at least that many columns.
        for (int i = 0; i < numModules; i++) {
            // Every value stored below comes from this one ControlGains view, which is fetched
            // once per device.
            ControlGains controlGains = hardwareContainer.getDevice(i).getControlConfig();
            // Commanded values sit in the same row and column as the measured ones, so a
            // difference such as positionCmd minus position lines up per module and per sample.
            positionCmd[timestep][i] = controlGains.getKp();
            velocityCmd[timestep][i] = controlGains.getKi();
            effortCmd[timestep][i] = controlGains.getKd();
            position[timestep][i] = controlGains.getSettleTime();
            velocity[timestep][i] = controlGains.getPositionOffset();
            effort[timestep][i] = controlGains.getVelocityOffset();
            accelX[timestep][i] = controlGains.getPositionGain();
            accelY[timestep][i] = controlGains.getVelocityGain();
            accelZ[timestep][i] = controlGains.getEffortGain();
            gyroX[timestep][i] = controlGains.getFilterGain();
            gyroY[timestep][i] = controlGains.getOutputGain();
            gyroZ[timestep][i] = controlGains.getSettleWindow();
            motorCurrent[timestep][i] = controlGains.getBrakeTorque();
            windingCurrent[timestep][i] = controlGains.getRetryDelay();
            ambientTemperature[timestep][i] = controlGains.getTimeoutLimit();
            windingTemperature[timestep][i] = controlGains.getWarnLimit();
            voltage[timestep][i] = controlGains.getCritLimit();
        }
    }

    @Override
    protected final DisplayBuilder describeFields(DisplayBuilder builder) {
        // Appends the matrices in field order with their units. Each call is a separate statement
        // rather than a chain, and the same builder is returned at the end.
        builder.appendMatrix("time", time, "s");
        builder.appendMatrix("positionCmd", positionCmd, "rad");
        builder.appendMatrix("velocityCmd", velocityCmd, "rad/s");
        builder.appendMatrix("effortCmd", effortCmd, "Nm");
        builder.appendMatrix("position", position, "rad");
        builder.appendMatrix("velocity", velocity, "rad/s");
        builder.appendMatrix("effort", effort, "Nm");
        builder.appendMatrix("accelX", accelX, "m/s^2");
        builder.appendMatrix("accelY", accelY, "m/s^2");
        builder.appendMatrix("accelZ", accelZ, "m/s^2");
        builder.appendMatrix("gyroX", gyroX, "rad/s");
        builder.appendMatrix("gyroY", gyroY, "rad/s");
        builder.appendMatrix("gyroZ", gyroZ, "rad/s");
        builder.appendMatrix("motorCurrent", motorCurrent, "A");
        builder.appendMatrix("windingCurrent", windingCurrent, "A");
        builder.appendMatrix("ambientTemperature", ambientTemperature, "C");
        builder.appendMatrix("windingTemperature", windingTemperature, "C");
        builder.appendMatrix("voltage", voltage, "V");
        return builder;
    }

    // Shared builder instance used by toString
    private final static SimpleFeedbackStructLocal simpleFeedbackFormatter = new SimpleFeedbackStructLocal();

    @Override
    public String toString() {
        // clear resets the shared formatter before describing, so earlier output is not carried
        // over.
        return describeFields(simpleFeedbackFormatter.get().clear()).build();
    }

    /**
     * Declared explicitly so that Java serialization does not derive an identifier from the shape
     * of the class.
     */
    private static final long serialVersionUID = 1L;

}
