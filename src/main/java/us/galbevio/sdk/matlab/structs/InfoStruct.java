/*
 * Copies one snapshot of per-module device info from a GroupInfoEvent into public matrices and
 * char arrays. The constructor fixes every shape from numTimestamps and numModules. applyStep
 * writes the event timestamp into time[0][0] and, for each module index, a receive time and
 * fifteen text values. toString renders every field through a per-thread DisplayBuilder. applyStep
 * needs at least one timestamp row and an event with exactly numModules entries.
 */
package us.galbevio.sdk.matlab.structs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArrayUtils;
import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.BuildInfo;
import us.galbevio.sdk.lib.ControllerBridge;
import us.galbevio.sdk.lib.DeviceIdentity;
import us.galbevio.sdk.lib.DisplayBuilder;
import us.galbevio.sdk.lib.GroupInfoEvent;
import us.galbevio.sdk.lib.NetworkConfig;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.ValueFormatter;
import us.galbevio.sdk.lib.TrajectoryStepBase;

public class InfoStruct extends TrajectoryStepBase implements Serializable {

	/**
	 * Has numTimestamps rows and one column, but applyStep only ever writes row 0, so any further
	 * rows stay 0.0.
	 */
	public final double[][] time;

	@Override
	protected final void applyStep(GroupInfoEvent info) {
		// A struct built with numTimestamps 0 has no row for time[0][0], so it is rejected here
		// before any write.
		Check.checkArgument(numTimestamps > 0, "Timestamp is out of bounds");
		// Checked before the loop, so an event of the wrong size changes nothing; for numModules 3
		// the event must hold exactly 3 devices.
		Check.checkArgument(info.getSize() == numModules, "Messages must contain info from all modules");
		time[0][0] = TimeUtil.toSeconds(info.getTimestamp());
		// Example: with numModules 3 the loop fills indices 0 to 2, leaving index 3 of pcRxTime
		// and of every char array as the constructor made it.
		for (int i = 0; i < numModules; i++) {
			ControllerBridge module = info.getDevice(i);
			NetworkConfig networkInfo = module.getNetwork();
			DeviceIdentity firmwareInfo = module.getInfo();
	        BuildInfo hardwareInfo = module.getSettings();
	        // The receive count goes through TimeUtil.toSeconds, matching the "s" unit that
	        // toString prints for pcRxTime.
	        this.pcRxTime[i][0] = TimeUtil.toSeconds(module.getRxCount());
			// ValueFormatter turns each string into char arrays, stored at this module's index and
			// replacing any value from an earlier call.
			this.family[i] = ValueFormatter.toCharArrays(module.getFamily());
			this.name[i] = ValueFormatter.toCharArrays(module.getName());
			this.macAddress[i] = ValueFormatter.toCharArrays(networkInfo.getDetails());
			this.ipAddress[i] = ValueFormatter.toCharArrays(networkInfo.getAddress());
			this.addressMode[i] = ValueFormatter.toCharArrays(networkInfo.getMode());
			this.netmask[i] = ValueFormatter.toCharArrays(networkInfo.getNetmask());
			this.gateway[i] = ValueFormatter.toCharArrays(networkInfo.getGateway());
			this.serialNumber[i] = ValueFormatter.toCharArrays(firmwareInfo.getSerialNumber());
			this.mechanicalType[i] = ValueFormatter.toCharArrays(hardwareInfo.getModelName());
			this.mechanicalRevision[i] = ValueFormatter.toCharArrays(hardwareInfo.getRevisionCode());
			this.electricalType[i] = ValueFormatter.toCharArrays(hardwareInfo.getProductName());
			this.electricalRevision[i] = ValueFormatter.toCharArrays(hardwareInfo.getVendor());
			this.firmwareType[i] = ValueFormatter.toCharArrays(firmwareInfo.getHardwareId());
			this.firmwareRevision[i] = ValueFormatter.toCharArrays(firmwareInfo.getVersion());
			this.firmwareMode[i] = ValueFormatter.toCharArrays(firmwareInfo.getFirmwareType());
		}
	}

	public final double[][] pcRxTime;
	public final int numModules;

	public final char[][][] family;
	public final char[][][] name;
	public final char[][][] macAddress;
	public final char[][][] ipAddress;
	public final char[][][] addressMode;
	public final char[][][] netmask;
	public final char[][][] gateway;
	public final char[][][] serialNumber;
	public final char[][][] mechanicalType;
	public final char[][][] mechanicalRevision;
	public final char[][][] electricalType;
	public final char[][][] electricalRevision;
	public final char[][][] firmwareType;
	public final char[][][] firmwareRevision;
	public final char[][][] firmwareMode;

	private static final ThreadLocal<DisplayBuilder> toStringHelper = new InfoStructLocal();
	private static final long serialVersionUID = 1L;
	private final int numTimestamps;

	public InfoStruct(int numTimestamps, int numModules) {
		// Zero timestamps passes here but later fails in applyStep; zero or negative modules are
		// rejected at once.
		Check.checkArgument(numTimestamps >= 0 && numModules > 0, "info matrix can't be smaller than 0x1");
		this.numTimestamps = numTimestamps;
		this.numModules = numModules;
		this.time = new double[numTimestamps][1];
		// Requested as numModules + 1 rows by one column, one row more than applyStep fills.
		this.pcRxTime = ArrayUtils.newNaNMatrix(numModules+1, 1);


		this.family = allocateModuleCharArray();
		this.name = allocateModuleCharArray();
		this.macAddress = allocateModuleCharArray();
		this.ipAddress = allocateModuleCharArray();
		this.addressMode = allocateModuleCharArray();
		this.netmask = allocateModuleCharArray();
		this.gateway = allocateModuleCharArray();
		this.serialNumber = allocateModuleCharArray();
		this.mechanicalType = allocateModuleCharArray();
		this.mechanicalRevision = allocateModuleCharArray();
		this.electricalType = allocateModuleCharArray();
		this.electricalRevision = allocateModuleCharArray();
		this.firmwareType = allocateModuleCharArray();
		this.firmwareRevision = allocateModuleCharArray();
		this.firmwareMode = allocateModuleCharArray();
	}

	/**
	 * Only the outer level is allocated, so each slot stays null until applyStep stores that
	 * module's arrays. It reads numModules, so it must run after that field is set.
	 */
	private char[][][] allocateModuleCharArray() {
		return new char[numModules+1][][];
	}

	/**
	 * Each thread gets its own DisplayBuilder from the ThreadLocal. clear() empties what the last
	 * call on that thread left before the fields are appended.
	 */
	public String toString() {
		return toStringHelper.get()
				.clear().appendMatrix("time", time, "s").appendMatrix("pcRxTime", pcRxTime, "s").appendScalar("numModules", numModules).appendCharArray("family", family).appendCharArray("name", name)
				.appendCharArray("macAddress", macAddress).appendCharArray("ipAddress", ipAddress).appendCharArray("addressMode", addressMode).appendCharArray("netmask", netmask).appendCharArray("gateway", gateway)
				.appendCharArray("serialNumber", serialNumber)
				.appendCharArray("mechanicalType", mechanicalType).appendCharArray("mechanicalRevision", mechanicalRevision).appendCharArray("electricalType", electricalType).appendCharArray("electricalRevision", electricalRevision).appendCharArray("firmwareType", firmwareType).appendCharArray("firmwareRevision", firmwareRevision)
				.appendCharArray("firmwareMode", firmwareMode)
				.build();
	}

	/**
	 * Uses default deserialization only, so no shape checks run and the arrays keep whatever sizes
	 * the stream held.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}

}
