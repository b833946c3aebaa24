/*
 * Writes CSV header and record cells for module state, in a basic layout or with an extended block
 * of additional columns. The extended flag is fixed at construction and checked in both
 * writeHeader and writeRecord, so a header and its records from one writer share one layout.
 * Neither method ends the row; the caller appends endRow after each. reset lets callers clear the
 * writer and keep chaining on this type.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ExtendedCsvWriter extends CsvWriter {

    // Returns a writer that emits the basic and the extended columns, 83 in all.
    public static ExtendedCsvWriter create() {
        return new ExtendedCsvWriter(true);
    }

    // Returns a writer that emits only the 18 basic columns.
    public static ExtendedCsvWriter createBasic() {
        return new ExtendedCsvWriter(false);
    }

    // Same as clear, but typed as ExtendedCsvWriter so calls can keep chaining writeHeader or
    // writeRecord.
    public final ExtendedCsvWriter reset() {
        super.clear();
        return this;
    }

    @Override
    public final CsvWriter clear() {
        super.clear();
        return this;
    }

    // The basic header has 18 names. Extended mode adds 32 sensor and command names, 22 FOC and
    // phase names and the 11 state and LED names, 83 in all. writeRecord emits the same counts, so
    // a column added here needs a value added there in the same position.
    public final ExtendedCsvWriter writeHeader() {
        // Basic
        appendText("time");
        appendText("positionCmd");
        appendText("velocityCmd");
        appendText("effortCmd");
        appendText("position");
        appendText("velocity");
        appendText("effort");
        appendText("accelX");
        appendText("accelY");
        appendText("accelZ");
        appendText("gyroX");
        appendText("gyroY");
        appendText("gyroZ");
        appendText("motorCurrent");
        appendText("windingCurrent");
        appendText("ambientTemperature");
        appendText("windingTemperature");
        appendText("voltage");

        // Extended
        if (extended) {
            appendText("pcRxTime");
            appendText("pcTxTime");
            appendText("hwRxTime");
            appendText("hwTxTime");
            appendText("sequence");
            appendText("rxSequence");
            appendText("pwmCmd");
            appendText("innerEffortCmd");
            appendText("deflection");
            appendText("motorPosition");
            appendText("motorVelocity");
            appendText("deflectionVelocity");
            appendText("orientationW");
            appendText("orientationX");
            appendText("orientationY");
            appendText("orientationZ");
            appendText("motorTemperature");
            appendText("processorTemperature");
            appendText("actuatorTemperature");
            appendText("pressure");
            appendText("forceXCmd");
            appendText("forceYCmd");
            appendText("forceZCmd");
            appendText("torqueXCmd");
            appendText("torqueYCmd");
            appendText("torqueZCmd");
            appendText("forceX");
            appendText("forceY");
            appendText("forceZ");
            appendText("torqueX");
            appendText("torqueY");
            appendText("torqueZ");

            appendText("focIdCmd");
            appendText("focIqCmd");
            appendText("focVdCmd");
            appendText("focVqCmd");
            appendText("innerFocIdCmd");
            appendText("innerFocIqCmd");
            appendText("innerFocVdCmd");
            appendText("innerFocVqCmd");
            appendText("focId");
            appendText("focIq");
            appendText("focVd");
            appendText("focVq");
            appendText("phaseCurrentA");
            appendText("phaseCurrentB");
            appendText("phaseCurrentC");
            appendText("phaseVoltageA");
            appendText("phaseVoltageB");
            appendText("phaseVoltageC");
            appendText("phaseDutyCycleA");
            appendText("phaseDutyCycleB");
            appendText("phaseDutyCycleC");
            appendText("hallState");

            // 11
            appendText("resetButtonState");
            appendText("mStopState");
            appendText("commandLockState");
            appendText("temperatureState");
            appendText("positionLimitState");
            appendText("velocityLimitState");
            appendText("effortLimitState");
            appendText("ledR");
            appendText("ledG");
            appendText("ledB");
            appendText("ledA");
        }
        return this;
    }

    // Writes one record as 18 cells in basic mode or 83 in extended mode, starting with the
    // timestamp. Longs go through appendLong and doubles through appendDouble, so a NaN becomes an
    // empty cell while its separator keeps later columns in place.
    public final ExtendedCsvWriter writeRecord(long timestamp, ModuleState state) {

        // Feedback objects
        ControlConfig cfg = state.getControlConfig();
        StatusFlags status = state.getStatus();
        LimitConfig limits = state.getLimitConfig();

        // Basic values
        appendLong(timestamp);
        appendDouble(cfg.getKp());
        appendDouble(cfg.getKi());
        appendDouble(cfg.getKd());
        appendDouble(cfg.getSettleTime());
        appendDouble(cfg.getPositionOffset());
        appendDouble(cfg.getVelocityOffset());
        appendDouble(cfg.getPositionGain());
        appendDouble(cfg.getVelocityGain());
        appendDouble(cfg.getEffortGain());
        appendDouble(cfg.getFilterGain());
        appendDouble(cfg.getOutputGain());
        appendDouble(cfg.getSettleWindow());
        appendDouble(cfg.getBrakeTorque());
        appendDouble(cfg.getStartupDelay());
        appendDouble(cfg.getTimeoutLimit());
        appendDouble(cfg.getWarnLimit());
        appendDouble(cfg.getCritLimit());

        // The extended block is 6 counters, 26 more config values, 22 limits, 7 status codes and 4
        // primary sensor values, which makes 65 cells and matches the extended header.
        if (extended) {

            // Counters are written as longs, so they never gain a fractional part.
            appendLong(state.getRxCount());
            appendLong(state.getTxCount());
            appendLong(state.getErrorCount());
            appendLong(state.getDropCount());
            appendLong(state.getSerialNumber());
            appendLong(state.getUptime());
            appendDouble(cfg.getEffortOffset());
            appendDouble(cfg.getEffortScale());
            appendDouble(cfg.getKf());
            appendDouble(cfg.getKs());
            appendDouble(cfg.getMotorVelocity());
            appendDouble(cfg.getPositionScale());
            appendDouble(cfg.getVelocityScale());
            appendDouble(cfg.getOrientationX());
            appendDouble(cfg.getJerk());
            appendDouble(cfg.getSoftStop());
            appendDouble(cfg.getHardStop());
            appendDouble(cfg.getBrakeDelay());
            appendDouble(cfg.getRetryDelay());
            appendDouble(cfg.getStallLimit());
            appendDouble(cfg.getFaultLimit());
            appendDouble(cfg.getHomeOffset());
            appendDouble(cfg.getDeadband());
            appendDouble(cfg.getMaxVelocity());
            appendDouble(cfg.getMaxAcceleration());
            appendDouble(cfg.getMaxEffort());
            appendDouble(cfg.getMinPosition());
            appendDouble(cfg.getMaxPosition());
            appendDouble(cfg.getHomeSpeed());
            appendDouble(cfg.getHomeTorque());
            appendDouble(cfg.getEncoderCount());
            appendDouble(cfg.getTorqueZ());

            appendDouble(limits.getMinPosition());
            appendDouble(limits.getMaxPosition());
            appendDouble(limits.getMinVelocity());
            appendDouble(limits.getMaxVelocity());
            appendDouble(limits.getMinEffort());
            appendDouble(limits.getMaxEffort());
            appendDouble(limits.getMinTemperature());
            appendDouble(limits.getMaxTemperature());
            appendDouble(limits.getSoftMin());
            appendDouble(limits.getSoftMax());
            appendDouble(limits.getWarnLevel());
            appendDouble(limits.getCritLevel());
            appendDouble(limits.getCurrentLimit());
            appendDouble(limits.getVoltageLimit());
            appendDouble(limits.getPowerLimit());

            appendDouble(limits.getTorqueLimit());
            appendDouble(limits.getRateLimit());
            appendDouble(limits.getJerkLimit());
            appendDouble(limits.getAccelLimit());
            appendDouble(limits.getDecelLimit());
            appendDouble(limits.getTimeLimit());
            appendDouble(limits.getHomeLimit());
            // State values are written through their numeric getValue, so these cells hold
            // integers.
            appendLong(status.getHomeTriggerState().getValue());
            appendLong(status.getTriggerState().getValue());
            appendLong(status.getLockState().getValue());

            appendLong(status.getTemperatureState().getValue());
            appendLong(status.getRangeState().getValue());
            appendLong(status.getLowerRangeState().getValue());
            appendLong(status.getUpperRangeState().getValue());

            // Primary sensor info
            SensorReadings sensors = state.getPrimarySensors();
            // Sensor readings are fetched only in extended mode, so basic records never touch
            // them.
            appendDouble(sensors.getScale());
            appendDouble(sensors.getOffset());
            appendDouble(sensors.getMinValue());
            appendDouble(sensors.getMaxValue());

        }

        return this;
    }

    // The constructor is private, so the layout can only be chosen through create or createBasic.
    private ExtendedCsvWriter(boolean extended) {
        super();
        this.extended = extended;
    }

    // True when the extended columns are written in both the header and the records.
    private final boolean extended;

}
