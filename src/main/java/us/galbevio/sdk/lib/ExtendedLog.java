/*
 * Logger that records a fixed set of per-device values in every mode. When built with extended
 * set, it records a much larger set plus nine values taken once per call. A series field is
 * assigned in the constructor only in the mode that uses it. writeSample and writeTrailer test the
 * same extended flag before touching those fields, so allocation and writes must stay in step, or
 * a written series is null. Values come from the snapshot's motor settings, limit settings, status
 * and primary sensors, and from the user-state event for the trailer. The strings passed to
 * addSeries are the names saved in the .mat file.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * The class is not final, so subclasses can add series. writeSample stays overridable, while
 * writeTrailer is final.
 */
public class ExtendedLog extends MatLogWriter {

    // Note that this class is not thread safe!!

    private boolean extended;

    // Serial
    private Series pcRxTime;
    private Series pcTxTime;
    private Series hwRxTime;
    private Series hwTxTime;

    /**
     * sequence holds each device's serial number and rxSequence its uptime; both exist only in
     * extended mode.
     */
    private Series sequence;
    private Series rxSequence;

    // Motor Commands and Feedback
    private Series positionCmd;
    private Series velocityCmd;
    private Series effortCmd;
    private Series pwmCmd;
    private Series innerEffortCmd;

    /**
     * position, velocity and effort are allocated in both modes; the four feedback series after
     * them exist only when extended.
     */
    private Series position;
    private Series velocity;
    private Series effort;
    private Series deflection;
    private Series motorPosition;
    private Series motorVelocity;
    private Series deflectionVelocity;

    // IMU Feedback
    private Series accelX;
    private Series accelY;
    private Series accelZ;
    private Series gyroX;
    private Series gyroY;
    private Series gyroZ;
    private Series orientationW;
    private Series orientationX;
    private Series orientationY;
    private Series orientationZ;

    // Currents, temperatures, voltage and pressure
    private Series motorCurrent;
    /**
     * Both current series exist in both modes.
     */
    private Series windingCurrent;

    /**
     * Of the temperature series, only ambient and winding exist in both modes.
     */
    private Series motorTemperature;
    private Series ambientTemperature;
    private Series processorTemperature;
    private Series actuatorTemperature;
    private Series windingTemperature;

    /**
     * voltage exists in both modes, pressure only when extended.
     */
    private Series voltage;
    private Series pressure;

    // Force feedback

    private Series forceXCmd;
    private Series forceYCmd;
    private Series forceZCmd;
    private Series torqueXCmd;
    private Series torqueYCmd;
    private Series torqueZCmd;

    private Series forceX;
    private Series forceY;
    private Series forceZ;
    private Series torqueX;
    private Series torqueY;
    private Series torqueZ;

    // FOC

    private Series focIdCmd;
    private Series focIqCmd;
    private Series focVdCmd;
    private Series focVqCmd;

    private Series innerFocIdCmd;
    private Series innerFocIqCmd;
    private Series innerFocVdCmd;
    private Series innerFocVqCmd;

    private Series focId;
    private Series focIq;
    private Series focVd;
    private Series focVq;

    private Series phaseCurrentA;
    private Series phaseCurrentB;
    private Series phaseCurrentC;

    private Series phaseVoltageA;
    private Series phaseVoltageB;
    private Series phaseVoltageC;

    private Series phaseDutyCycleA;
    private Series phaseDutyCycleB;
    private Series phaseDutyCycleC;

    private Series hallState;

    // Status

    private Series resetButtonState;
    /**
     * This series is saved under the name mStopState, not the field name.
     */
    private Series emergencyStopState;

    private Series commandLockState;
    private Series temperatureState;

    private Series positionLimitState;
    private Series velocityLimitState;
    private Series effortLimitState;

    /**
     * The stateFlag series are scalar: they get one value per accept call from writeTrailer, not
     * one per device.
     */
    private Series stateFlag1;
    private Series stateFlag2;
    private Series stateFlag3;
    private Series stateFlag4;
    private Series stateFlag5;
    private Series stateFlag6;
    private Series stateFlag7;
    private Series stateFlag8;
    private Series stateFlag9;

    // Led
    private Series ledR;
    private Series ledG;
    private Series ledB;
    private Series ledA;

    /**
     * Called once per device. The first 17 puts run in every mode; the rest run only when
     * extended.
     */
    @Override
    protected void writeSample(DeviceSnapshot sample) throws IOException {
        // All three sources are read once per device up front, although limit settings and status
        // feed only the extended branch.
        ControlGains gains = sample.getControlConfig();
        LimitSettings limitSettings = sample.getLimitConfig();
        SafetyStatusSource status = sample.getStatus();

        // Motor Commands and Feedback
        positionCmd.put(gains.getKp());
        velocityCmd.put(gains.getKi());
        effortCmd.put(gains.getKd());
        position.put(gains.getSettleTime());
        velocity.put(gains.getPositionOffset());
        effort.put(gains.getVelocityOffset());

        // IMU Feedback
        accelX.put(gains.getPositionGain());
        accelY.put(gains.getVelocityGain());
        accelZ.put(gains.getEffortGain());
        gyroX.put(gains.getFilterGain());
        gyroY.put(gains.getOutputGain());
        gyroZ.put(gains.getSettleWindow());

        // Currents, temperatures and voltage
        motorCurrent.put(gains.getBrakeTorque());
        windingCurrent.put(gains.getRetryDelay());
        ambientTemperature.put(gains.getTimeoutLimit());
        windingTemperature.put(gains.getWarnLimit());
        voltage.put(gains.getCritLimit());
        // This is the same flag that guarded allocation, and every series touched below is null in
        // basic mode.
        if (extended) {
            // Serial
            pcRxTime.put(TimeUtil.toSeconds(sample.getRxCount()));
            // These four per-device counts go through TimeUtil.toSeconds, the same conversion the
            // base uses for the time series.
            pcTxTime.put(TimeUtil.toSeconds(sample.getTxCount()));
            hwRxTime.put(TimeUtil.toSeconds(sample.getErrorCount()));
            hwTxTime.put(TimeUtil.toSeconds(sample.getDropCount()));

            // These two go in unconverted.
            sequence.put(sample.getSerialNumber());
            rxSequence.put(sample.getUptime());

            // Motor Commands and Feedback
            pwmCmd.put(gains.getKf());
            // pwmCmd and innerEffortCmd are the only command series limited to extended mode.
            innerEffortCmd.put(gains.getKs());

            deflection.put(gains.getEffortOffset());
            motorPosition.put(gains.getPositionScale());
            motorVelocity.put(gains.getVelocityScale());
            deflectionVelocity.put(gains.getEffortScale());

            // IMU Feedback
            orientationW.put(gains.getJerk());
            orientationX.put(gains.getSoftStop());
            orientationY.put(gains.getHardStop());
            orientationZ.put(gains.getBrakeDelay());

            // Temperatures and pressure
            motorTemperature.put(gains.getStartupDelay());
            processorTemperature.put(gains.getStallLimit());
            actuatorTemperature.put(gains.getFaultLimit());
            pressure.put(gains.getHomeOffset());

            // Force feedback
            forceXCmd.put(gains.getDeadband());
            // All twelve force and torque series, commands and feedback alike, take consecutive
            // values from gains.
            forceYCmd.put(gains.getMaxVelocity());
            forceZCmd.put(gains.getMaxAcceleration());
            torqueXCmd.put(gains.getMaxEffort());
            torqueYCmd.put(gains.getMinPosition());
            torqueZCmd.put(gains.getMaxPosition());

            forceX.put(gains.getHomeSpeed());
            forceY.put(gains.getHomeTorque());
            forceZ.put(gains.getEncoderCount());
            torqueX.put(gains.getEncoderOffset());
            torqueY.put(gains.getEncoderScale());
            torqueZ.put(gains.getEncoderBias());

            // FOC
            focIdCmd.put(limitSettings.getMinPosition());
            // The FOC, phase and hall series take their values from limitSettings, not gains.
            focIqCmd.put(limitSettings.getMaxPosition());
            focVdCmd.put(limitSettings.getMinVelocity());
            focVqCmd.put(limitSettings.getMaxVelocity());

            innerFocIdCmd.put(limitSettings.getMinEffort());
            innerFocIqCmd.put(limitSettings.getMaxEffort());
            innerFocVdCmd.put(limitSettings.getMinTemperature());
            innerFocVqCmd.put(limitSettings.getMaxTemperature());

            focId.put(limitSettings.getSoftMin());
            focIq.put(limitSettings.getSoftMax());
            focVd.put(limitSettings.getWarnLevel());
            focVq.put(limitSettings.getCritLevel());

            phaseCurrentA.put(limitSettings.getCurrentLimit());
            phaseCurrentB.put(limitSettings.getVoltageLimit());
            phaseCurrentC.put(limitSettings.getPowerLimit());

            phaseVoltageA.put(limitSettings.getTorqueLimit());
            phaseVoltageB.put(limitSettings.getRateLimit());
            phaseVoltageC.put(limitSettings.getJerkLimit());

            phaseDutyCycleA.put(limitSettings.getAccelLimit());
            phaseDutyCycleB.put(limitSettings.getDecelLimit());
            phaseDutyCycleC.put(limitSettings.getTimeLimit());

            hallState.put(limitSettings.getHomeLimit());

            // Status
            resetButtonState.put(status.getHomeTriggerState().getValue());
            // Each status state is stored as its numeric getValue code.
            emergencyStopState.put(status.getTriggerState().getValue());

            commandLockState.put(status.getLockState().getValue());
            temperatureState.put(status.getProtectionState().getValue());

            positionLimitState.put(status.getRangeState().getValue());
            velocityLimitState.put(status.getLowerRangeState().getValue());
            effortLimitState.put(status.getUpperRangeState().getValue());

            // Leds
            SensorReadings led = sample.getPrimarySensors();
            // These are the primary sensor readings; CommandLog records the secondary ones the
            // same way.
            ledR.put(led.getScale());
            ledG.put(led.getOffset());
            ledB.put(led.getMinValue());
            ledA.put(led.getMaxValue());
        }
    }

    /**
     * Runs once per accept, after every device's writeSample, so each state series gets exactly
     * one value per call. That matches its single column.
     */
    @Override
    protected final void writeTrailer(UserStateEvent samples) throws IOException {
        super.writeTrailer(samples);

        if (extended) {
            // The values come from the user-state event, not from a device snapshot, because there
            // is one set per call.
            StateBlock state = samples.getUserState();
            stateFlag1.put(state.getState1());
            stateFlag2.put(state.getState2());

            stateFlag3.put(state.getState3());
            stateFlag4.put(state.getState4());

            stateFlag5.put(state.getState5());
            stateFlag6.put(state.getState6());
            stateFlag7.put(state.getState7());
            stateFlag8.put(state.getState8());
            stateFlag9.put(state.getState9());
        }
    }

    /**
     * For example, numFrames 2 and frameCapacity 100 give 17 matrices of 100x2 in basic mode.
     * Extended mode adds 65 more of 100x2 and nine of 100x1, beside the 100x1 time series.
     */
    public ExtendedLog(String filename, int frameCapacity, int numFrames, boolean extended) {
        // This must come first. It sets the sizes, pool and writer that addSeries uses and creates
        // the time series, so time is always registered first.
        super(filename, frameCapacity, numFrames);
        // The flag is stored before any write can happen. The base constructor never calls
        // writeSample, so the default false is never read.
        this.extended = extended;

        // These series are registered in both modes, and each needs a matching put outside the
        // extended branch in writeSample.
        positionCmd = addSeries("positionCmd");
        velocityCmd = addSeries("velocityCmd");
        effortCmd = addSeries("effortCmd");

        position = addSeries("position");
        velocity = addSeries("velocity");
        effort = addSeries("effort");

        accelX = addSeries("accelX");
        accelY = addSeries("accelY");
        accelZ = addSeries("accelZ");

        gyroX = addSeries("gyroX");
        gyroY = addSeries("gyroY");
        gyroZ = addSeries("gyroZ");

        motorCurrent = addSeries("motorCurrent");
        windingCurrent = addSeries("windingCurrent");

        ambientTemperature = addSeries("ambientTemperature");
        windingTemperature = addSeries("windingTemperature");

        voltage = addSeries("voltage");

        // This branch must list exactly the series that writeSample and writeTrailer write under
        // their extended checks.
        if (extended) {
            // Serial
            pcRxTime = addSeries("pcRxTime");
            pcTxTime = addSeries("pcTxTime");

            hwRxTime = addSeries("hwRxTime");
            hwTxTime = addSeries("hwTxTime");

            sequence = addSeries("sequence");
            rxSequence = addSeries("rxSequence");

            // Motor Commands and Feedback
            pwmCmd = addSeries("pwmCmd");
            innerEffortCmd = addSeries("innerEffortCmd");

            deflection = addSeries("deflection");
            motorPosition = addSeries("motorPosition");
            motorVelocity = addSeries("motorVelocity");
            deflectionVelocity = addSeries("deflectionVelocity");

            // IMU Feedback
            orientationW = addSeries("orientationW");
            orientationX = addSeries("orientationX");
            orientationY = addSeries("orientationY");
            orientationZ = addSeries("orientationZ");

            // Temperatures
            motorTemperature = addSeries("motorTemperature");
            processorTemperature = addSeries("processorTemperature");
            actuatorTemperature = addSeries("actuatorTemperature");
            pressure = addSeries("pressure");

            // Force feedback
            forceXCmd = addSeries("forceXCmd");
            forceYCmd = addSeries("forceYCmd");
            forceZCmd = addSeries("forceZCmd");
            torqueXCmd = addSeries("torqueXCmd");
            torqueYCmd = addSeries("torqueYCmd");
            torqueZCmd = addSeries("torqueZCmd");

            forceX = addSeries("forceX");
            forceY = addSeries("forceY");
            forceZ = addSeries("forceZ");
            torqueX = addSeries("torqueX");
            torqueY = addSeries("torqueY");
            torqueZ = addSeries("torqueZ");

            // FOC
            focIdCmd = addSeries("focIdCmd");
            focIqCmd = addSeries("focIqCmd");
            focVdCmd = addSeries("focVdCmd");
            focVqCmd = addSeries("focVqCmd");

            innerFocIdCmd = addSeries("innerFocIdCmd");
            innerFocIqCmd = addSeries("innerFocIqCmd");
            innerFocVdCmd = addSeries("innerFocVdCmd");
            innerFocVqCmd = addSeries("innerFocVqCmd");

            focId = addSeries("focId");
            focIq = addSeries("focIq");
            focVd = addSeries("focVd");
            focVq = addSeries("focVq");

            phaseCurrentA = addSeries("phaseCurrentA");
            phaseCurrentB = addSeries("phaseCurrentB");
            phaseCurrentC = addSeries("phaseCurrentC");

            phaseVoltageA = addSeries("phaseVoltageA");
            phaseVoltageB = addSeries("phaseVoltageB");
            phaseVoltageC = addSeries("phaseVoltageC");

            phaseDutyCycleA = addSeries("phaseDutyCycleA");
            phaseDutyCycleB = addSeries("phaseDutyCycleB");
            phaseDutyCycleC = addSeries("phaseDutyCycleC");

            hallState = addSeries("hallState");

            // Status
            resetButtonState = addSeries("resetButtonState");
            emergencyStopState = addSeries("mStopState");

            commandLockState = addSeries("commandLockState");
            temperatureState = addSeries("temperatureState");

            positionLimitState = addSeries("positionLimitState");
            velocityLimitState = addSeries("velocityLimitState");
            effortLimitState = addSeries("effortLimitState");

            // addScalarSeries gives these a single column whatever the group size, matching one
            // put per accept.
            stateFlag1 = addScalarSeries("state1");
            stateFlag2 = addScalarSeries("state2");
            stateFlag3 = addScalarSeries("state3");
            stateFlag4 = addScalarSeries("state4");
            stateFlag5 = addScalarSeries("state5");
            stateFlag6 = addScalarSeries("state6");
            stateFlag7 = addScalarSeries("state7");
            stateFlag8 = addScalarSeries("state8");
            // writeTrailer fills these from StateBlock flags 1 to 9, in order.
            stateFlag9 = addScalarSeries("state9");

            // led
            ledR = addSeries("ledR");
            ledG = addSeries("ledG");
            ledB = addSeries("ledB");
            ledA = addSeries("ledA");
        }
    }
}
