/*
 * Gathers feedback from a group of modules into matrices with one row per sample and one column
 * per module, and renders them as text. The constructor sizes every matrix up front. Each call to
 * readFeedback then fills a single row: it reads the row's timestamp and user state once, and
 * loops over numModules devices for everything else. describeFields lists every matrix on a
 * DisplayBuilder with a name and a unit label, and toString drives describeFields through a static
 * shared descriptor that is cleared before each use. Nothing grows after construction, so callers
 * must keep row below rows and the module count at or below cols.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.BaseFeedbackStruct;
import us.galbevio.sdk.lib.ArrayUtils;
import us.galbevio.sdk.lib.ControlGains;
import us.galbevio.sdk.lib.DeviceList;
import us.galbevio.sdk.lib.DeviceSnapshot;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.LimitSettings;
import us.galbevio.sdk.lib.SafetyStatusSource;
import us.galbevio.sdk.lib.SensorReadings;
import us.galbevio.sdk.lib.StateBlock;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.UserStateEvent;

/**
 * A fixed-size feedback record held in public arrays. Each field is a rows-by-cols matrix indexed
 * [row][module], except time and state1 to state9, which hold one value per row. The fields are
 * final, so the arrays cannot be replaced, but readFeedback writes their contents in place and
 * callers can read or change them directly.
 */
public class FullFeedbackStruct extends BaseFeedbackStruct {

	/**
	 * One column only: each row's timestamp, converted by TimeUtil.toSeconds, is shared by every
	 * module in that row.
	 */
	public final double[][] time;
	/**
	 * These four columns are filled from DeviceSnapshot counters, each passed through
	 * TimeUtil.toSeconds, the same conversion applied to the row timestamp; describe labels them
	 * "s".
	 */
	public final double[][] pcRxTime;
	public final double[][] pcTxTime;
	public final double[][] hwRxTime;
	public final double[][] hwTxTime;
	/**
	 * sequence and rxSequence take the snapshot values as returned, widened to double, and
	 * describe prints them without a unit label.
	 */
	public final double[][] sequence;
	public final double[][] rxSequence;
	/**
	 * This block and the following blocks through torqueZ are filled from the ControlGains
	 * snapshot cfg, one getter per column. Which getter feeds which column is fixed only by the
	 * assignments in readFeedback.
	 */
	public final double[][] positionCmd;
	public final double[][] velocityCmd;
	public final double[][] effortCmd;
	public final double[][] pwmCmd;
	public final double[][] innerEffortCmd;
	public final double[][] position;
	public final double[][] velocity;
	public final double[][] effort;
	public final double[][] deflection;
	public final double[][] motorPosition;
	public final double[][] motorVelocity;
	public final double[][] deflectionVelocity;
	public final double[][] accelX;
	public final double[][] accelY;
	public final double[][] accelZ;
	public final double[][] gyroX;
	public final double[][] gyroY;
	public final double[][] gyroZ;
	public final double[][] orientationW;
	public final double[][] orientationX;
	public final double[][] orientationY;
	public final double[][] orientationZ;
	public final double[][] motorCurrent;
	public final double[][] windingCurrent;
	public final double[][] motorTemperature;
	public final double[][] ambientTemperature;
	public final double[][] processorTemperature;
	public final double[][] actuatorTemperature;
	public final double[][] windingTemperature;
	public final double[][] voltage;
	public final double[][] pressure;
	public final double[][] forceXCmd;
	public final double[][] forceYCmd;
	public final double[][] forceZCmd;
	public final double[][] torqueXCmd;
	public final double[][] torqueYCmd;
	public final double[][] torqueZCmd;
	public final double[][] forceX;
	public final double[][] forceY;
	public final double[][] forceZ;
	public final double[][] torqueX;
	public final double[][] torqueY;
	public final double[][] torqueZ;
	/**
	 * This block and the following blocks through hallState are filled from the LimitSettings
	 * snapshot rpt in readFeedback.
	 */
	public final double[][] focIdCmd;
	public final double[][] focIqCmd;
	public final double[][] focVdCmd;
	public final double[][] focVqCmd;
	public final double[][] innerFocIdCmd;
	public final double[][] innerFocIqCmd;
	public final double[][] innerFocVdCmd;
	public final double[][] innerFocVqCmd;
	public final double[][] focId;
	public final double[][] focIq;
	public final double[][] focVd;
	public final double[][] focVq;
	public final double[][] phaseCurrentA;
	public final double[][] phaseCurrentB;
	public final double[][] phaseCurrentC;
	public final double[][] phaseVoltageA;
	public final double[][] phaseVoltageB;
	public final double[][] phaseVoltageC;
	public final double[][] phaseDutyCycleA;
	public final double[][] phaseDutyCycleB;
	public final double[][] phaseDutyCycleC;
	public final double[][] hallState;
	/**
	 * The seven safety-state columns store the numeric getValue() of each SafetyStatusSource
	 * state, so the matrices hold plain doubles that describe tags with an enum label.
	 */
	public final double[][] resetButtonState;
	public final double[][] mStopState;
	public final double[][] commandLockState;
	public final double[][] temperatureState;
	public final double[][] positionLimitState;
	public final double[][] velocityLimitState;
	public final double[][] effortLimitState;
	/**
	 * User-state columns hold one value per row. They are copied from the StateBlock of the
	 * UserStateEvent, not from any module.
	 */
	public final double[][] state1;
	public final double[][] state2;
	public final double[][] state3;
	public final double[][] state4;
	public final double[][] state5;
	public final double[][] state6;
	public final double[][] state7;
	public final double[][] state8;
	public final double[][] state9;
	/**
	 * Filled from each module's primary SensorReadings, which is fetched inside the module loop
	 * after the safety states; describe labels these columns with a 0-1 range.
	 */
	public final double[][] ledR;
	public final double[][] ledG;
	public final double[][] ledB;
	public final double[][] ledA;

	/**
	 * Allocates every matrix at full size once, so readFeedback only writes into existing slots.
	 * With rows=100 and cols=3, each per-module matrix is 100 by 3, while time and state1 to
	 * state9 are 100 by 1. Arrays made with new double[][] start at 0.0, so an unwritten slot
	 * reads as zero; the user-state matrices are built by ArrayUtils.newNaNMatrix instead.
	 */
	public FullFeedbackStruct(int rows, int cols) {
		// The superclass receives the same dimensions before any field is allocated; numModules,
		// which readFeedback uses as its loop bound, is inherited from it.
		super(rows, cols);

		time = new double[rows][1];
		pcRxTime = new double[rows][cols];
		pcTxTime = new double[rows][cols];
		hwRxTime = new double[rows][cols];
		hwTxTime = new double[rows][cols];
		sequence = new double[rows][cols];
		rxSequence = new double[rows][cols];
		positionCmd = new double[rows][cols];
		velocityCmd = new double[rows][cols];
		effortCmd = new double[rows][cols];
		pwmCmd = new double[rows][cols];
		innerEffortCmd = new double[rows][cols];
		position = new double[rows][cols];
		velocity = new double[rows][cols];
		effort = new double[rows][cols];
		deflection = new double[rows][cols];
		motorPosition = new double[rows][cols];
		motorVelocity = new double[rows][cols];
		deflectionVelocity = new double[rows][cols];
		accelX = new double[rows][cols];
		accelY = new double[rows][cols];
		accelZ = new double[rows][cols];
		gyroX = new double[rows][cols];
		gyroY = new double[rows][cols];
		gyroZ = new double[rows][cols];
		orientationW = new double[rows][cols];
		orientationX = new double[rows][cols];
		orientationY = new double[rows][cols];
		orientationZ = new double[rows][cols];
		motorCurrent = new double[rows][cols];
		windingCurrent = new double[rows][cols];
		motorTemperature = new double[rows][cols];
		ambientTemperature = new double[rows][cols];
		processorTemperature = new double[rows][cols];
		actuatorTemperature = new double[rows][cols];
		windingTemperature = new double[rows][cols];
		voltage = new double[rows][cols];
		pressure = new double[rows][cols];
		forceXCmd = new double[rows][cols];
		forceYCmd = new double[rows][cols];
		forceZCmd = new double[rows][cols];
		torqueXCmd = new double[rows][cols];
		torqueYCmd = new double[rows][cols];
		torqueZCmd = new double[rows][cols];
		forceX = new double[rows][cols];
		forceY = new double[rows][cols];
		forceZ = new double[rows][cols];
		torqueX = new double[rows][cols];
		torqueY = new double[rows][cols];
		torqueZ = new double[rows][cols];
		focIdCmd = new double[rows][cols];
		focIqCmd = new double[rows][cols];
		focVdCmd = new double[rows][cols];
		focVqCmd = new double[rows][cols];
		innerFocIdCmd = new double[rows][cols];
		innerFocIqCmd = new double[rows][cols];
		innerFocVdCmd = new double[rows][cols];
		innerFocVqCmd = new double[rows][cols];
		focId = new double[rows][cols];
		focIq = new double[rows][cols];
		focVd = new double[rows][cols];
		focVq = new double[rows][cols];
		phaseCurrentA = new double[rows][cols];
		phaseCurrentB = new double[rows][cols];
		phaseCurrentC = new double[rows][cols];
		phaseVoltageA = new double[rows][cols];
		phaseVoltageB = new double[rows][cols];
		phaseVoltageC = new double[rows][cols];
		phaseDutyCycleA = new double[rows][cols];
		phaseDutyCycleB = new double[rows][cols];
		phaseDutyCycleC = new double[rows][cols];
		hallState = new double[rows][cols];
		resetButtonState = new double[rows][cols];
		mStopState = new double[rows][cols];
		commandLockState = new double[rows][cols];
		temperatureState = new double[rows][cols];
		positionLimitState = new double[rows][cols];
		velocityLimitState = new double[rows][cols];
		effortLimitState = new double[rows][cols];
		// Sized rows by 1 rather than rows by cols, because one StateBlock per row supplies these
		// values whatever the module count.
		state1 = ArrayUtils.newNaNMatrix(rows, 1);
		state2 = ArrayUtils.newNaNMatrix(rows, 1);
		state3 = ArrayUtils.newNaNMatrix(rows, 1);
		state4 = ArrayUtils.newNaNMatrix(rows, 1);
		state5 = ArrayUtils.newNaNMatrix(rows, 1);
		state6 = ArrayUtils.newNaNMatrix(rows, 1);
		state7 = ArrayUtils.newNaNMatrix(rows, 1);
		state8 = ArrayUtils.newNaNMatrix(rows, 1);
		state9 = ArrayUtils.newNaNMatrix(rows, 1);
		ledR = new double[rows][cols];
		ledG = new double[rows][cols];
		ledB = new double[rows][cols];
		ledA = new double[rows][cols];

	}

	/**
	 * Writes everything for one sample into the given row. Row-level data (time and the nine user
	 * states) is written once before the loop; the loop then visits modules 0 to numModules-1 and
	 * writes column i of each per-module matrix. For example, fillSample(5, t, modules, e) with
	 * numModules 3 sets time[5][0] and state1[5][0] to state9[5][0], then columns 0, 1 and 2 of
	 * row 5 in every other matrix. A row at or past rows, or numModules above cols, throws
	 * ArrayIndexOutOfBoundsException; other rows are never touched.
	 */
	@Override
	protected void fillSample(int row, long timestamp, DeviceList modules, UserStateEvent matLab) {

		// Time and custom data
		time[row][0] = TimeUtil.toSeconds(timestamp);
		// getUserState is read once per call, so all nine state columns of a row come from the
		// same StateBlock.
		StateBlock state = matLab.getUserState();
		state1[row][0] = state.getState1();
		state2[row][0] = state.getState2();
		state3[row][0] = state.getState3();
		state4[row][0] = state.getState4();
		state5[row][0] = state.getState5();
		state6[row][0] = state.getState6();
		state7[row][0] = state.getState7();
		state8[row][0] = state.getState8();
		state9[row][0] = state.getState9();

		// Module i of the DeviceList goes to column i. The bound is the inherited numModules, not
		// anything read from modules itself.
		for (int i = 0; i < numModules; i++) {

			// Obtain snapshot for readability
			DeviceSnapshot fb = modules.getDevice(i);

			// Snapshots for less clutter
			ControlGains cfg = fb.getControlConfig();
			// The three snapshots are fetched once per module and reused by every assignment block
			// below, so a module's columns in one row come from the same cfg, rpt and status
			// objects. cfg feeds the command through measured-torque columns, rpt feeds the FOC,
			// phase and hall columns, and status feeds the safety states.
			LimitSettings rpt = fb.getLimitConfig();
			SafetyStatusSource status = fb.getStatus();

			// Base data
			pcRxTime[row][i] = TimeUtil.toSeconds(fb.getRxCount());
			pcTxTime[row][i] = TimeUtil.toSeconds(fb.getTxCount());
			hwRxTime[row][i] = TimeUtil.toSeconds(fb.getErrorCount());
			hwTxTime[row][i] = TimeUtil.toSeconds(fb.getDropCount());
			sequence[row][i] = fb.getSerialNumber();
			rxSequence[row][i] = fb.getUptime();

			// Command
			positionCmd[row][i] = cfg.getKp();
			velocityCmd[row][i] = cfg.getKi();
			effortCmd[row][i] = cfg.getKd();
			pwmCmd[row][i] = cfg.getKf();
			innerEffortCmd[row][i] = cfg.getKs();

			// Feedback
			position[row][i] = cfg.getSettleTime();
			velocity[row][i] = cfg.getPositionOffset();
			effort[row][i] = cfg.getVelocityOffset();
			deflection[row][i] = cfg.getEffortOffset();
			motorPosition[row][i] = cfg.getPositionScale();
			motorVelocity[row][i] = cfg.getVelocityScale();
			deflectionVelocity[row][i] = cfg.getEffortScale();

			// Additional sensors
			accelX[row][i] = cfg.getPositionGain();
			accelY[row][i] = cfg.getVelocityGain();
			accelZ[row][i] = cfg.getEffortGain();
			gyroX[row][i] = cfg.getFilterGain();
			gyroY[row][i] = cfg.getOutputGain();
			gyroZ[row][i] = cfg.getSettleWindow();
			orientationW[row][i] = cfg.getJerk();
			orientationX[row][i] = cfg.getSoftStop();
			orientationY[row][i] = cfg.getHardStop();
			orientationZ[row][i] = cfg.getBrakeDelay();

			// Current, temperature, voltage and pressure
			motorCurrent[row][i] = cfg.getBrakeTorque();
			windingCurrent[row][i] = cfg.getRetryDelay();
			motorTemperature[row][i] = cfg.getStartupDelay();
			ambientTemperature[row][i] = cfg.getTimeoutLimit();
			processorTemperature[row][i] = cfg.getStallLimit();
			actuatorTemperature[row][i] = cfg.getFaultLimit();
			windingTemperature[row][i] = cfg.getWarnLimit();
			voltage[row][i] = cfg.getCritLimit();
			pressure[row][i] = cfg.getHomeOffset();

			// Commanded force and torque
			forceXCmd[row][i] = cfg.getDeadband();
			forceYCmd[row][i] = cfg.getMaxVelocity();
			forceZCmd[row][i] = cfg.getMaxAcceleration();
			torqueXCmd[row][i] = cfg.getMaxEffort();
			torqueYCmd[row][i] = cfg.getMinPosition();
			torqueZCmd[row][i] = cfg.getMaxPosition();

			// Measured force and torque
			forceX[row][i] = cfg.getHomeSpeed();
			forceY[row][i] = cfg.getHomeTorque();
			forceZ[row][i] = cfg.getEncoderCount();
			torqueX[row][i] = cfg.getEncoderOffset();
			torqueY[row][i] = cfg.getEncoderScale();
			torqueZ[row][i] = cfg.getEncoderBias();

			// FOC commands
			focIdCmd[row][i] = rpt.getMinPosition();
			focIqCmd[row][i] = rpt.getMaxPosition();
			focVdCmd[row][i] = rpt.getMinVelocity();
			focVqCmd[row][i] = rpt.getMaxVelocity();
			innerFocIdCmd[row][i] = rpt.getMinEffort();
			innerFocIqCmd[row][i] = rpt.getMaxEffort();
			innerFocVdCmd[row][i] = rpt.getMinTemperature();
			innerFocVqCmd[row][i] = rpt.getMaxTemperature();

			// FOC, phase and hall feedback
			focId[row][i] = rpt.getSoftMin();
			focIq[row][i] = rpt.getSoftMax();
			focVd[row][i] = rpt.getWarnLevel();
			focVq[row][i] = rpt.getCritLevel();
			phaseCurrentA[row][i] = rpt.getCurrentLimit();
			phaseCurrentB[row][i] = rpt.getVoltageLimit();
			phaseCurrentC[row][i] = rpt.getPowerLimit();
			phaseVoltageA[row][i] = rpt.getTorqueLimit();
			phaseVoltageB[row][i] = rpt.getRateLimit();
			phaseVoltageC[row][i] = rpt.getJerkLimit();
			phaseDutyCycleA[row][i] = rpt.getAccelLimit();
			phaseDutyCycleB[row][i] = rpt.getDecelLimit();
			phaseDutyCycleC[row][i] = rpt.getTimeLimit();
			hallState[row][i] = rpt.getHomeLimit();

			// Safety data
			resetButtonState[row][i] = status.getHomeTriggerState().getValue();
			mStopState[row][i] = status.getTriggerState().getValue();
			commandLockState[row][i] = status.getLockState().getValue();
			temperatureState[row][i] = status.getProtectionState().getValue();
			positionLimitState[row][i] = status.getRangeState().getValue();
			velocityLimitState[row][i] = status.getLowerRangeState().getValue();
			effortLimitState[row][i] = status.getUpperRangeState().getValue();

			// LED data
			SensorReadings sensors = fb.getPrimarySensors();
			ledR[row][i] = sensors.getScale();
			ledG[row][i] = sensors.getOffset();
			ledB[row][i] = sensors.getMinValue();
			ledA[row][i] = sensors.getMaxValue();

		}

	}

	/**
	 * Appends every matrix to b in a fixed order, each with its display name and, for most, a unit
	 * label. appendMatrix returns the builder, so the calls chain and the last result is returned.
	 * The output order follows this chain, which currently matches the field declaration order.
	 * sequence, rxSequence and state1 to state9 use the two-argument form and carry no unit.
	 */
	@Override
	protected DisplayBuilder describeFields(DisplayBuilder b) {
		return b.appendMatrix("time", time, "s")
				.appendMatrix("pcRxTime", pcRxTime, "s")
				.appendMatrix("pcTxTime", pcTxTime, "s")
				.appendMatrix("hwRxTime", hwRxTime, "s")
				.appendMatrix("hwTxTime", hwTxTime, "s")
				.appendMatrix("sequence", sequence)
				.appendMatrix("rxSequence", rxSequence)
				.appendMatrix("positionCmd", positionCmd, "rad")
				.appendMatrix("velocityCmd", velocityCmd, "rad/s")
				.appendMatrix("effortCmd", effortCmd, "Nm")
				.appendMatrix("pwmCmd", pwmCmd, "")
				.appendMatrix("innerEffortCmd", innerEffortCmd, "Nm")
				.appendMatrix("position", position, "rad")
				.appendMatrix("velocity", velocity, "rad/s")
				.appendMatrix("effort", effort, "Nm")
				.appendMatrix("deflection", deflection, "rad")
				.appendMatrix("motorPosition", motorPosition, "rad")
				.appendMatrix("motorVelocity", motorVelocity, "rad/s")
				.appendMatrix("deflectionVelocity", deflectionVelocity, "rad/s")
				.appendMatrix("accelX", accelX, "m/s^2")
				.appendMatrix("accelY", accelY, "m/s^2")
				.appendMatrix("accelZ", accelZ, "m/s^2")
				.appendMatrix("gyroX", gyroX, "rad/s")
				.appendMatrix("gyroY", gyroY, "rad/s")
				.appendMatrix("gyroZ", gyroZ, "rad/s")
				.appendMatrix("orientationW", orientationW, "")
				.appendMatrix("orientationX", orientationX, "")
				.appendMatrix("orientationY", orientationY, "")
				.appendMatrix("orientationZ", orientationZ, "")
				.appendMatrix("motorCurrent", motorCurrent, "A")
				.appendMatrix("windingCurrent", windingCurrent, "A")
				.appendMatrix("motorTemperature", motorTemperature, "C")
				.appendMatrix("ambientTemperature", ambientTemperature, "C")
				.appendMatrix("processorTemperature", processorTemperature, "C")
				.appendMatrix("actuatorTemperature", actuatorTemperature, "C")
				.appendMatrix("windingTemperature", windingTemperature, "C")
				.appendMatrix("voltage", voltage, "V")
				.appendMatrix("pressure", pressure, "kPa")
				.appendMatrix("forceXCmd", forceXCmd, "N")
				.appendMatrix("forceYCmd", forceYCmd, "N")
				.appendMatrix("forceZCmd", forceZCmd, "N")
				.appendMatrix("torqueXCmd", torqueXCmd, "Nm")
				.appendMatrix("torqueYCmd", torqueYCmd, "Nm")
				.appendMatrix("torqueZCmd", torqueZCmd, "Nm")
				.appendMatrix("forceX", forceX, "N")
				.appendMatrix("forceY", forceY, "N")
				.appendMatrix("forceZ", forceZ, "N")
				.appendMatrix("torqueX", torqueX, "Nm")
				.appendMatrix("torqueY", torqueY, "Nm")
				.appendMatrix("torqueZ", torqueZ, "Nm")
				.appendMatrix("focIdCmd", focIdCmd, "A")
				.appendMatrix("focIqCmd", focIqCmd, "A")
				.appendMatrix("focVdCmd", focVdCmd, "V")
				.appendMatrix("focVqCmd", focVqCmd, "V")
				.appendMatrix("innerFocIdCmd", innerFocIdCmd, "A")
				.appendMatrix("innerFocIqCmd", innerFocIqCmd, "A")
				.appendMatrix("innerFocVdCmd", innerFocVdCmd, "V")
				.appendMatrix("innerFocVqCmd", innerFocVqCmd, "V")
				.appendMatrix("focId", focId, "A")
				.appendMatrix("focIq", focIq, "A")
				.appendMatrix("focVd", focVd, "V")
				.appendMatrix("focVq", focVq, "V")
				.appendMatrix("phaseCurrentA", phaseCurrentA, "A")
				.appendMatrix("phaseCurrentB", phaseCurrentB, "A")
				.appendMatrix("phaseCurrentC", phaseCurrentC, "A")
				.appendMatrix("phaseVoltageA", phaseVoltageA, "V")
				.appendMatrix("phaseVoltageB", phaseVoltageB, "V")
				.appendMatrix("phaseVoltageC", phaseVoltageC, "V")
				.appendMatrix("phaseDutyCycleA", phaseDutyCycleA, "")
				.appendMatrix("phaseDutyCycleB", phaseDutyCycleB, "")
				.appendMatrix("phaseDutyCycleC", phaseDutyCycleC, "")
				.appendMatrix("hallState", hallState, "")
				.appendMatrix("resetButtonState", resetButtonState, "HebiEnum")
				.appendMatrix("mStopState", mStopState, "HebiEnum")
				.appendMatrix("commandLockState", commandLockState, "HebiEnum")
				.appendMatrix("temperatureState", temperatureState, "HebiEnum")
				.appendMatrix("positionLimitState", positionLimitState, "HebiEnum")
				.appendMatrix("velocityLimitState", velocityLimitState, "HebiEnum")
				.appendMatrix("effortLimitState", effortLimitState, "HebiEnum")
				.appendMatrix("state1", state1)
				.appendMatrix("state2", state2)
				.appendMatrix("state3", state3)
				.appendMatrix("state4", state4)
				.appendMatrix("state5", state5)
				.appendMatrix("state6", state6)
				.appendMatrix("state7", state7)
				.appendMatrix("state8", state8)
				.appendMatrix("state9", state9)
				.appendMatrix("ledR", ledR, "0-1")
				.appendMatrix("ledG", ledG, "0-1")
				.appendMatrix("ledB", ledB, "0-1")
				.appendMatrix("ledA", ledA, "0-1");
	}

	@Override
	public String toString() {
		// Reuses the shared descriptor's builder rather than creating one. clear() runs first so
		// entries from an earlier toString do not carry into this one, and build() turns the
		// filled builder into the returned text.
		return describeFields(descriptor.get().clear()).build();
	}

	/**
	 * A single instance shared by every FullFeedbackStruct; toString reaches its builder through
	 * get(), so every string conversion of this class goes through this object.
	 */
	private static final FullFeedbackStructLocal descriptor = new FullFeedbackStructLocal();

	/**
	 * Fixed version tag used by Java serialization for this class.
	 */
	private static final long serialVersionUID = 1L;

}
