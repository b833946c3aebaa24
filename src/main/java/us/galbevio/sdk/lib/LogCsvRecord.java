/*
 * Writes feedback samples as CSV rows with a fixed column layout: a basic record has 18 columns
 * and an extended one appends 15 more, in both the header row and the sample rows, so the column
 * counts from addHeaderNames and addSample line up. A caller creates the record through one of the
 * factories, adds the header names and ends the row, then for each sample clears, adds the sample,
 * ends the row and writes it through the inherited methods.
 */
package us.galbevio.sdk.lib;

/**
 * CSV record with a fixed column ordering for feedback samples
 */
public final class LogCsvRecord extends CsvRecord {

    /**
     * Fixed at creation; it decides whether both header and sample rows include the extended
     * columns.
     */
    private final boolean extended;

    public static LogCsvRecord createExtended() {
        return new LogCsvRecord(true);
    }

    public static LogCsvRecord createBasic() {
        return new LogCsvRecord(false);
    }

    public final LogCsvRecord addHeaderNames() {
        add("time");
        add("positionCmd");
        add("velocityCmd");
        add("torqueCmd");
        add("position");
        add("velocity");
        add("torque");
        add("accelX");
        add("accelY");
        add("accelZ");
        add("gyroX");
        add("gyroY");
        add("gyroZ");
        add("motorCurrent");
        add("windingCurrent");
        add("ambientTemperature");
        add("windingTemperature");
        add("voltage");

        if (extended) {
            add("pcRxTime");
            add("pcTxTime");
            add("hwRxTime");
            add("hwTxTime");
            add("pwmCmd");
            add("innerTorqueCmd");
            add("deflection");
            add("motorVelocity");
            add("deflectionVelocity");
            add("motorTemperature");
            add("processorTemperature");
            add("actuatorTemperature");
            add("ledR");
            add("ledG");
            add("ledB");
        }

        return this;
    }

    /**
     * The feedback view must return non-null actuator feedback, and LED feedback too in extended
     * mode, since both are used without checks.
     */
    public final LogCsvRecord addSample(long timestamp, NanoFeedbackView feedback) {
        ActuatorFeedback actuator = feedback.getActuatorFeedback();

        addLong(timestamp);
        addDouble(actuator.getPosition());
        addDouble(actuator.getVelocity());
        addDouble(actuator.getTorque());
        addDouble(actuator.getRawPosition());
        addDouble(actuator.getPositionSetpoint());
        addDouble(actuator.getVelocitySetpoint());
        addDouble(actuator.getTorqueError());
        addDouble(actuator.getMotorTemperature());
        addDouble(actuator.getBoardTemperature());
        addDouble(actuator.getBusVoltage());
        addDouble(actuator.getBusCurrent());
        addDouble(actuator.getPwm());
        addDouble(actuator.getDutyCycle());
        addDouble(actuator.getEncoderCount());
        addDouble(actuator.getInductance());
        addDouble(actuator.getPowerIn());
        addDouble(actuator.getPowerOut());

        if (extended) {
            // Timing fields are written as whole numbers through addLong, so they never become
            // empty fields.
            addLong(feedback.getRxTime());
            addLong(feedback.getSequenceNumber());
            addLong(feedback.getLatency());
            addLong(feedback.getTimeOffset());
            addDouble(actuator.getCurrent());
            addDouble(actuator.getVoltage());
            addDouble(actuator.getTorqueSetpoint());
            addDouble(actuator.getPositionError());
            addDouble(actuator.getVelocityError());
            addDouble(actuator.getHallAngle());
            addDouble(actuator.getResistance());
            addDouble(actuator.getEnergy());

            LedFeedback led = feedback.getLedFeedback();
            // Colour channels are scaled to 0..1, so 255 gives 1.0 and 51 gives 0.2; while the LED
            // is off, NaN is passed, which leaves the field empty.
            addDouble(led.isOn() ? led.getRed() / 255.0 : Double.NaN);
            addDouble(led.isOn() ? led.getGreen() / 255.0 : Double.NaN);
            addDouble(led.isOn() ? led.getBlue() / 255.0 : Double.NaN);

        }

        return this;
    }

    /**
     * Same as clear but typed as LogCsvRecord, so calls can keep chaining the subclass methods.
     */
    public final LogCsvRecord clearRow() {
        super.clear();
        return this;
    }

    private LogCsvRecord(boolean extended) {
        this.extended = extended;
    }

    @Override
    public final CsvRecord clear() {
        super.clear();
        return this;
    }

}
