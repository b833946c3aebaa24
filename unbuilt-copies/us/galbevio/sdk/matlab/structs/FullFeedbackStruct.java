/*
 * Records feedback into one row of many parallel matrices and renders them as labeled text.
 * writeFeedback takes a row index (named moduleIndex), a timestamp in microseconds and a
 * FeedbackArray. It writes the timestamp in seconds into a single-column time matrix, then each
 * module's timing, actuator and LED values into column i of that row. transform appends every
 * matrix with a unit label to a DisplayBuilder in a fixed order, and toString runs it on a builder
 * reused per thread. The debug subclass extends both methods by calling these first.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.ActuatorFeedback;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.FeedbackArray;
import us.galbevio.sdk.lib.FeedbackStruct;
import us.galbevio.sdk.lib.LedFeedback;

/**
 * Struct that holds the full feedback values for each sample and module.
 *
 */
public class FullFeedbackStruct extends FeedbackStruct {

    /**
     * One column only: the timestamp passed to writeFeedback applies to the whole row, not to each
     * module.
     */
    public final double[][] time;

    public final double[][] pcRxTime;
    public final double[][] pcTxTime;
    public final double[][] hwRxTime;
    public final double[][] hwTxTime;

    public final double[][] positionCmd;
    public final double[][] velocityCmd;
    public final double[][] torqueCmd;
    public final double[][] pwmCmd;

    public final double[][] innerTorqueCmd;

    public final double[][] position;
    public final double[][] velocity;
    public final double[][] torque;
    public final double[][] deflection;
    public final double[][] motorVelocity;
    public final double[][] deflectionVelocity;

    public final double[][] accelX;
    public final double[][] accelY;
    public final double[][] accelZ;

    public final double[][] gyroX;
    public final double[][] gyroY;
    public final double[][] gyroZ;

    public final double[][] motorCurrent;
    public final double[][] windingCurrent;

    public final double[][] motorTemperature;
    public final double[][] ambientTemperature;
    public final double[][] processorTemperature;
    public final double[][] actuatorTemperature;
    public final double[][] windingTemperature;

    public final double[][] voltage;

    public final double[][] ledR;
    public final double[][] ledG;
    public final double[][] ledB;

    /**
     * Each thread gets its own builder from the formatter and reuses it across toString calls, so
     * calls on different threads do not share builder text.
     */
    private static final ThreadLocal<DisplayBuilder> printerPool = new FullFeedbackStructFormatter();

    /**
     * Every matrix is allocated up front with numSamples rows. A row index of numSamples or more,
     * or a column of numModules or more, makes writeFeedback throw ArrayIndexOutOfBoundsException.
     */
    public FullFeedbackStruct(int numSamples, int numModules) {
        super(numSamples, numModules);
        time = new double[numSamples][1];

        pcRxTime = new double[numSamples][numModules];
        pcTxTime = new double[numSamples][numModules];
        hwRxTime = new double[numSamples][numModules];
        hwTxTime = new double[numSamples][numModules];

        positionCmd = new double[numSamples][numModules];
        velocityCmd = new double[numSamples][numModules];
        torqueCmd = new double[numSamples][numModules];
        pwmCmd = new double[numSamples][numModules];

        innerTorqueCmd = new double[numSamples][numModules];

        position = new double[numSamples][numModules];
        velocity = new double[numSamples][numModules];
        torque = new double[numSamples][numModules];
        deflection = new double[numSamples][numModules];
        motorVelocity = new double[numSamples][numModules];
        deflectionVelocity = new double[numSamples][numModules];

        accelX = new double[numSamples][numModules];
        accelY = new double[numSamples][numModules];
        accelZ = new double[numSamples][numModules];

        gyroX = new double[numSamples][numModules];
        gyroY = new double[numSamples][numModules];
        gyroZ = new double[numSamples][numModules];

        motorCurrent = new double[numSamples][numModules];
        windingCurrent = new double[numSamples][numModules];

        motorTemperature = new double[numSamples][numModules];
        ambientTemperature = new double[numSamples][numModules];
        processorTemperature = new double[numSamples][numModules];
        actuatorTemperature = new double[numSamples][numModules];
        windingTemperature = new double[numSamples][numModules];

        voltage = new double[numSamples][numModules];

        ledR = new double[numSamples][numModules];
        ledG = new double[numSamples][numModules];
        ledB = new double[numSamples][numModules];
    }

    /**
     * Fills row moduleIndex of every matrix. Each column i comes from
     * feedbackArray.getFeedback(i), so the array must hold at least numModules entries.
     */
    @Override
    protected void writeFeedback(int moduleIndex, long timeUs, final FeedbackArray feedbackArray) {

        // Microseconds to seconds: timeUs 2,500,000 gives 2.5.
        time[moduleIndex][0] = 1e-6 * timeUs;

        // Each module's four timing values from its feedback view are scaled by 1e-6 in the same
        // way as time.
        for (int i = 0; i < numModules; i++) {

            // Get feedback for individual module
            final ActuatorFeedback actuatorFeedback = feedbackArray.getFeedback(i).getActuatorFeedback();

            // Time data
            pcRxTime[moduleIndex][i] = 1e-6 * feedbackArray.getFeedback(i).getRxTime();
            pcTxTime[moduleIndex][i] = 1e-6 * feedbackArray.getFeedback(i).getSequenceNumber();
            hwRxTime[moduleIndex][i] = 1e-6 * feedbackArray.getFeedback(i).getLatency();
            hwTxTime[moduleIndex][i] = 1e-6 * feedbackArray.getFeedback(i).getTimeOffset();

            // Command data
            positionCmd[moduleIndex][i] = actuatorFeedback.getPosition();
            velocityCmd[moduleIndex][i] = actuatorFeedback.getVelocity();
            torqueCmd[moduleIndex][i] = actuatorFeedback.getTorque();
            pwmCmd[moduleIndex][i] = actuatorFeedback.getCurrent();
            innerTorqueCmd[moduleIndex][i] = actuatorFeedback.getVoltage();

            // Actuator data
            position[moduleIndex][i] = actuatorFeedback.getRawPosition();
            // Actuator readings are stored exactly as the getters return them. No unit conversion
            // is done, and the unit strings in transform are only labels.
            velocity[moduleIndex][i] = actuatorFeedback.getPositionSetpoint();
            torque[moduleIndex][i] = actuatorFeedback.getVelocitySetpoint();
            deflection[moduleIndex][i] = actuatorFeedback.getTorqueSetpoint();
            motorVelocity[moduleIndex][i] = actuatorFeedback.getPositionError();
            deflectionVelocity[moduleIndex][i] = actuatorFeedback.getVelocityError();

            // Sensor data
            accelX[moduleIndex][i] = actuatorFeedback.getTorqueError();
            accelY[moduleIndex][i] = actuatorFeedback.getMotorTemperature();
            accelZ[moduleIndex][i] = actuatorFeedback.getBoardTemperature();

            gyroX[moduleIndex][i] = actuatorFeedback.getBusVoltage();
            gyroY[moduleIndex][i] = actuatorFeedback.getBusCurrent();
            gyroZ[moduleIndex][i] = actuatorFeedback.getPwm();

            motorCurrent[moduleIndex][i] = actuatorFeedback.getDutyCycle();
            windingCurrent[moduleIndex][i] = actuatorFeedback.getEncoderCount();

            motorTemperature[moduleIndex][i] = actuatorFeedback.getHallAngle();
            ambientTemperature[moduleIndex][i] = actuatorFeedback.getInductance();
            processorTemperature[moduleIndex][i] = actuatorFeedback.getResistance();
            actuatorTemperature[moduleIndex][i] = actuatorFeedback.getEnergy();
            windingTemperature[moduleIndex][i] = actuatorFeedback.getPowerIn();

            voltage[moduleIndex][i] = actuatorFeedback.getPowerOut();

            // LED data
            final LedFeedback ledFeedback = feedbackArray.getFeedback(i).getLedFeedback();
            // Color channels are divided by 255.0, so a red value of 51 gives 0.2. When the LED is
            // not on, all three channels are NaN rather than 0, so "off" can be told apart from
            // black.
            ledR[moduleIndex][i] = ledFeedback.isOn() ? ledFeedback.getRed() / 255.0 : Double.NaN;
            ledG[moduleIndex][i] = ledFeedback.isOn() ? ledFeedback.getGreen() / 255.0 : Double.NaN;
            ledB[moduleIndex][i] = ledFeedback.isOn() ? ledFeedback.getBlue() / 255.0 : Double.NaN;
        }

    }

    /**
     * The order of the appends sets the order of fields in the printed text. Subclasses call this
     * first and append after it, so keep it returning the builder.
     */
    @Override
    protected DisplayBuilder transform(DisplayBuilder builder) {
        return builder
                .appendMatrix("time", time, "s")

                .appendMatrix("pcRxTime", pcRxTime, "s")
                .appendMatrix("pcTxTime", pcTxTime, "s")
                .appendMatrix("hwRxTime", hwRxTime, "s")
                .appendMatrix("hwTxTime", hwTxTime, "s")

                .appendMatrix("positionCmd", positionCmd, "rad")
                .appendMatrix("velocityCmd", velocityCmd, "rad/s")
                .appendMatrix("torqueCmd", torqueCmd, "Nm")
                .appendMatrix("pwmCmd", pwmCmd, "")

                .appendMatrix("innerTorqueCmd", innerTorqueCmd, "Nm")

                .appendMatrix("position", position, "rad")
                .appendMatrix("velocity", velocity, "rad/s")
                .appendMatrix("torque", torque, "Nm")
                .appendMatrix("deflection", deflection, "rad")
                .appendMatrix("motorVelocity", motorVelocity, "rad/s")
                .appendMatrix("deflectionVelocity", deflectionVelocity, "rad/s")

                .appendMatrix("accelX", accelX, "m/s^2")
                .appendMatrix("accelY", accelY, "m/s^2")
                .appendMatrix("accelZ", accelZ, "m/s^2")

                .appendMatrix("gyroX", gyroX, "rad/s")
                .appendMatrix("gyroY", gyroY, "rad/s")
                .appendMatrix("gyroZ", gyroZ, "rad/s")

                .appendMatrix("motorCurrent", motorCurrent, "A")
                .appendMatrix("windingCurrent", windingCurrent, "A")

                .appendMatrix("motorTemperature", motorTemperature, "C")
                .appendMatrix("ambientTemperature", ambientTemperature, "C")
                .appendMatrix("processorTemperature", processorTemperature, "C")
                .appendMatrix("actuatorTemperature", actuatorTemperature, "C")
                .appendMatrix("windingTemperature", windingTemperature, "C")

                .appendMatrix("voltage", voltage, "V")

                .appendMatrix("ledR", ledR, "0-1")
                .appendMatrix("ledG", ledG, "0-1")
                .appendMatrix("ledB", ledB, "0-1");
    }

    /**
     * Clears the thread's reused builder before transform, so each call yields only this struct's
     * text.
     */
    @Override
    public String toString() {
        return transform(printerPool.get().clear()).getText();
    }

    /**
     * A fixed serial version keeps the serialized form tied to this value, not to a computed class
     * hash.
     */
    private static final long serialVersionUID = 1;

}
