/*
 * Extends full feedback with per-module LED, drivetrain-state, nine numeric debug and five
 * byte-buffer tables, each indexed by timestep row and module column. readFeedback fills the
 * parent's fields first, then reads each module's motor settings and secondary sensors into the
 * same row. A payload list shared across modules supplies the buffer cells. The text labels used
 * as units for the debug columns come only from module 0. describeFields chains these tables after the
 * parent's for toString, and deserialization rebuilds the transient payload list.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

import us.galbevio.sdk.lib.UserStateEvent;
import us.galbevio.sdk.lib.DeviceSnapshot;
import us.galbevio.sdk.lib.MotorSettings;
import us.galbevio.sdk.lib.SensorReadings;
import us.galbevio.sdk.lib.DeviceList;
import us.galbevio.sdk.lib.DisplayBuilder;

/**
 * Expanded debugging fields
 *
 */
public class DebugFeedbackStruct extends FullFeedbackStruct implements Serializable {

	public final double[][] ledCmdR;
	public final double[][] ledCmdG;
	public final double[][] ledCmdB;
	public final double[][] ledCmdA;
	public final double[][] drivetrainState;
	
	public final double[][] debug1;
	public final double[][] debug2;
	public final double[][] debug3;
	public final double[][] debug4;
	public final double[][] debug5;
	public final double[][] debug6;
	public final double[][] debug7;
	public final double[][] debug8;
	public final double[][] debug9;
	
	/**
	 * Unit labels, one per debug column and shared by all modules; they are null until
	 * readFeedback runs and are overwritten on every call.
	 */
	private String debug1Units = null;
	private String debug2Units = null;
	private String debug3Units = null;
	private String debug4Units = null;
	private String debug5Units = null;
	private String debug6Units = null;
	private String debug7Units = null;
	private String debug8Units = null;
	private String debug9Units = null;
	
	/**
	 * Each cell holds one module's payload for one timestep, or null when that payload is absent.
	 */
	public final byte[][][] buffer1;
	public final byte[][][] buffer2;
	public final byte[][][] buffer3;
	public final byte[][][] buffer4;
	public final byte[][][] buffer5;
	
	@Override
	protected final void fillSample(int index, long timestamp, DeviceList feedback, UserStateEvent event) {
		// The parent call runs first so its fields for this row are filled before the extra
		// columns.
		super.fillSample(index, timestamp, feedback, event);
		
		for (int i = 0; i < numModules; i++) {
			DeviceSnapshot device = feedback.getDevice(i);
			MotorSettings config = device.getMotorConfig();
			// bufferList is reused for every module, so its contents are read further down in this
			// same iteration, before the next module's call.
			config.setPayloads(bufferList); // collects the payload buffers into the list
			SensorReadings leds = device.getSecondarySensors();
			ledCmdR[index][i] = leds.getScale();
			ledCmdG[index][i] = leds.getOffset();
			ledCmdB[index][i] = leds.getMinValue();
			ledCmdA[index][i] = leds.getMaxValue();
			
			// Labels are taken from module 0 only, since each debug column has one unit string for
			// all modules.
			if  (i == 0) {
				debug1Units = config.getDeviceName();
				debug2Units = config.getFamily();
				debug3Units = config.getModel();
				debug4Units = config.getSerial();
				debug5Units = config.getHardwareRevision();
				debug6Units = config.getFirmwareVersion();
				debug7Units = config.getBootloaderVersion();
				debug8Units = config.getLabel();
				debug9Units = config.getNote();
			}
			
			drivetrainState[index][i] = device.getStatus().getCalibrationState().getValue();
			
			debug1[index][i] = config.getKp();
			debug2[index][i] = config.getKi();
			debug3[index][i] = config.getKd();
			debug4[index][i] = config.getKf();
			debug5[index][i] = config.getMaxVelocity();
			debug6[index][i] = config.getMaxAcceleration();
			debug7[index][i] = config.getMaxEffort();
			debug8[index][i] = config.getMinPosition();
			debug9[index][i] = config.getMaxPosition();
			
			// Missing payloads become null: with two entries, buffer1 and buffer2 are set and
			// buffer3 to buffer5 are null.
			int bufferSize = bufferList.size();
			buffer1[index][i] = bufferSize > 0 ? bufferList.get(0) : null;
			buffer2[index][i] = bufferSize > 1 ? bufferList.get(1) : null;
			buffer3[index][i] = bufferSize > 2 ? bufferList.get(2) : null;
			buffer4[index][i] = bufferSize > 3 ? bufferList.get(3) : null;
			buffer5[index][i] = bufferSize > 4 ? bufferList.get(4) : null;
		}
	}
	
	/**
	 * All tables are sized length x numModules; the buffer tables leave the inner byte arrays
	 * unallocated, because readFeedback stores array references taken from the list.
	 */
	public DebugFeedbackStruct(int length, int numModules) {
		super(length, numModules);
		
		ledCmdR = new double[length][numModules];
		ledCmdG = new double[length][numModules];
		ledCmdB = new double[length][numModules];
		ledCmdA = new double[length][numModules];
		
		drivetrainState = new double[length][numModules];
		debug1 = new double[length][numModules];
		debug2 = new double[length][numModules];
		debug3 = new double[length][numModules];
		debug4 = new double[length][numModules];
		debug5 = new double[length][numModules];
		debug6 = new double[length][numModules];
		debug7 = new double[length][numModules];
		debug8 = new double[length][numModules];
		debug9 = new double[length][numModules];
		
		buffer1 = new byte[length][numModules][];
		buffer2 = new byte[length][numModules][];
		buffer3 = new byte[length][numModules][];
		buffer4 = new byte[length][numModules][];
		buffer5 = new byte[length][numModules][];
	}
	
	/**
	 * Additional fields
	 *
	 */
	@Override
	protected final DisplayBuilder describeFields(DisplayBuilder builder) {
		// Buffers are appended by name with a fixed placeholder text instead of their bytes, so
		// only the numeric tables are printed with values.
		return super.describeFields(builder)
				.appendMatrix("ledCmdR", ledCmdR, "0-1")
				.appendMatrix("ledCmdG", ledCmdG, "0-1")
				.appendMatrix("ledCmdB", ledCmdB, "0-1")
				.appendMatrix("ledCmdA", ledCmdA, "0-1")
				.appendMatrix("drivetrainState", drivetrainState)
				.appendMatrix("debug1", debug1, debug1Units)
				.appendMatrix("debug2", debug2, debug2Units)
				.appendMatrix("debug3", debug3, debug3Units)
				.appendMatrix("debug4", debug4, debug4Units)
				.appendMatrix("debug5", debug5, debug5Units)
				.appendMatrix("debug6", debug6, debug6Units)
				.appendMatrix("debug7", debug7, debug7Units)
				.appendMatrix("debug8", debug8, debug8Units)
				.appendMatrix("debug9", debug9, debug9Units)
				.appendField("buffer1", "unknown", null)
				.appendField("buffer2", "unknown", null)
				.appendField("buffer3", "unknown", null)
				.appendField("buffer4", "unknown", null)
				.appendField("buffer5", "unknown", null);
	}
	
	
	// Reused formatter
	private static final DebugFeedbackStructLocal formatterHolder = new DebugFeedbackStructLocal();
	@Override
	public String toString() {
		// describeFields is handed the cleared shared builder, so the parent's fields and these extra
		// ones come out in one text.
		return describeFields(formatterHolder.get().clear()).build();
	}
	
	/**
	 * The field is transient, so it is never serialized; a deserialized object also skips this
	 * initializer, which is why readObject creates the list again.
	 */
	private transient ArrayList<byte[]> bufferList = new ArrayList<byte[]>();
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		bufferList = new ArrayList<byte[]>();
	}
	
	private static final long serialVersionUID = 1L;
	
}
