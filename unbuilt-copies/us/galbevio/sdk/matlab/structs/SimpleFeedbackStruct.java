/*
 * Gathers feedback snapshots into tables indexed by group, then module, and prints them as
 * labelled matrices. writeFeedback receives a group index, a timestamp in microseconds and a
 * FeedbackArray, and fills that group's row in every table. The time table holds one value in
 * seconds per group. toString clears a builder kept once per thread and passes it through
 * transform, which appends each table with a label and a unit string, then returns the builder's
 * text.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.ActuatorFeedback;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.FeedbackArray;
import us.galbevio.sdk.lib.FeedbackStruct;

public class SimpleFeedbackStruct extends FeedbackStruct {

    // Feedback
    public final double[][] time;
    public final double[][] positionCmd;
    public final double[][] velocityCmd;
    public final double[][] torqueCmd;
    public final double[][] position;
    public final double[][] velocity;
    public final double[][] torque;
    public final double[][] accelX;
    public final double[][] accelY;
    public final double[][] accelZ;
    public final double[][] gyroX;
    public final double[][] gyroY;
    public final double[][] gyroZ;
    public final double[][] motorCurrent;
    public final double[][] windingCurrent;
    public final double[][] ambientTemperature;
    public final double[][] windingTemperature;
    public final double[][] voltage;

    /**
     * Every entry starts at 0.0, and a negative count throws NegativeArraySizeException. Rows are
     * groups and columns are modules, except time, which has exactly one column per group.
     */
    public SimpleFeedbackStruct(int numGroups, int numModules) {
        super(numGroups, numModules);

        // Timestamps
        time = new double[numGroups][1];
        positionCmd = new double[numGroups][numModules];
        velocityCmd = new double[numGroups][numModules];
        torqueCmd = new double[numGroups][numModules];
        position = new double[numGroups][numModules];
        velocity = new double[numGroups][numModules];
        torque = new double[numGroups][numModules];

        accelX = new double[numGroups][numModules];
        accelY = new double[numGroups][numModules];
        accelZ = new double[numGroups][numModules];
        gyroX = new double[numGroups][numModules];
        gyroY = new double[numGroups][numModules];
        gyroZ = new double[numGroups][numModules];

        motorCurrent = new double[numGroups][numModules];
        windingCurrent = new double[numGroups][numModules];
        ambientTemperature = new double[numGroups][numModules];
        windingTemperature = new double[numGroups][numModules];
        voltage = new double[numGroups][numModules];
    }

    @Override
    protected final void writeFeedback(final int groupIdx, final long timeUs, FeedbackArray feedback) {
        // scale time domain from microseconds to seconds
        final double us2sec = 1.0 / 1_000_000;
        // For example, a timeUs of 2_500_000 is stored as 2.5. A groupIdx outside 0 to numGroups-1
        // throws ArrayIndexOutOfBoundsException here, before any module is read.
        time[groupIdx][0] = us2sec * timeUs;
        // Each pass fills one column of every table, and the loop asks feedback for indices 0 to
        // numModules-1.
        for (int moduleIdx = 0; moduleIdx < numModules; moduleIdx++) {
            // Fetching the actuator data once per module means every table's entry for this module
            // comes from the same object.
            ActuatorFeedback data = feedback.getFeedback(moduleIdx).getActuatorFeedback();
            this.positionCmd[groupIdx][moduleIdx] = data.getPosition();
            this.velocityCmd[groupIdx][moduleIdx] = data.getVelocity();
            this.torqueCmd[groupIdx][moduleIdx] = data.getTorque();

            this.position[groupIdx][moduleIdx] = data.getRawPosition();
            this.velocity[groupIdx][moduleIdx] = data.getPositionSetpoint();
            this.torque[groupIdx][moduleIdx] = data.getVelocitySetpoint();

            // Store values in the acceleration and gyro fields
            this.accelX[groupIdx][moduleIdx] = data.getTorqueError();
            this.accelY[groupIdx][moduleIdx] = data.getMotorTemperature(); // accelerometer y: the getter names do not say what they read (see AbstractStatusReader)
            this.accelZ[groupIdx][moduleIdx] = data.getBoardTemperature(); // accelerometer z
            this.gyroX[groupIdx][moduleIdx] = data.getBusVoltage();
            this.gyroY[groupIdx][moduleIdx] = data.getBusCurrent();
            this.gyroZ[groupIdx][moduleIdx] = data.getPwm();

            this.motorCurrent[groupIdx][moduleIdx] = data.getDutyCycle();
            this.windingCurrent[groupIdx][moduleIdx] = data.getEncoderCount();
            this.ambientTemperature[groupIdx][moduleIdx] = data.getInductance();
            this.windingTemperature[groupIdx][moduleIdx] = data.getPowerIn();
            this.voltage[groupIdx][moduleIdx] = data.getPowerOut();
        }
    }

    /**
     * The order of these calls sets the order of the matrices in the printed text. The same
     * builder is returned so that toString can read its text straight away.
     */
    @Override
    protected final DisplayBuilder transform(DisplayBuilder builder) {

        // Timestamps
        builder.appendMatrix("time", time, "s");
        builder.appendMatrix("positionCmd", positionCmd, "rad");
        builder.appendMatrix("velocityCmd", velocityCmd, "rad/s");
        builder.appendMatrix("torqueCmd", torqueCmd, "Nm");

        // Feedback
        builder.appendMatrix("position", position, "rad");
        builder.appendMatrix("velocity", velocity, "rad/s");
        builder.appendMatrix("torque", torque, "Nm");

        // Store values in the acceleration and gyro fields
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

    /**
     * Each thread gets its own builder, so concurrent toString calls on different threads never
     * write into one shared buffer. Instances used on the same thread reuse that builder.
     */
    private static final ThreadLocal<DisplayBuilder> formatter = new SimpleFeedbackStructFormatter();

    @Override
    public String toString() {
        // The builder is cleared first because it is reused, and without this the text of the
        // previous call on this thread would come before the new output.
        return transform(formatter.get().clear()).getText();
    }

    /**
     * A fixed value keeps the serialized form's version identifier stable instead of leaving it to
     * be computed from the class's shape.
     */
    private static final long serialVersionUID = 1L;

}
