package us.galbevio.sdk.matlab.structs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import us.galbevio.sdk.lib.ArrayUtils;
import us.galbevio.sdk.lib.Check;
import us.galbevio.sdk.lib.FirmwareInfo;
import us.galbevio.sdk.lib.HardwareInfo;
import us.galbevio.sdk.lib.Info;
import us.galbevio.sdk.lib.ModuleDescriptor;
import us.galbevio.sdk.lib.NetworkInfo;
import us.galbevio.sdk.lib.TimeUtil;
import us.galbevio.sdk.lib.ToStringer;
import us.galbevio.sdk.lib.CharArrays;
import us.galbevio.sdk.lib.TrajectoryStepBase;

public class InfoStruct extends TrajectoryStepBase implements Serializable {

	public final double[][] time;

	@Override
	protected final void applyStep(Info info) {
		Check.checkArgument(numTimestamps >= 0, "Timestamp is out of bounds");
		Check.checkArgument(info.getNumModules() == numModules, "Messages must contain info from all modules");
		time[0][0] = TimeUtil.toSeconds(info.getTimestamp());
		for (int i = 0; i < numModules; i++) {
			ModuleDescriptor module = info.getModule(i);
			NetworkInfo networkInfo = module.getNetworkInfo();
			FirmwareInfo firmwareInfo = module.getFirmwareInfo();
	        HardwareInfo hardwareInfo = module.getHardwareInfo();
	        this.pcRxTime[i][0] = TimeUtil.toSeconds(module.getPcRxTime());
			this.family[i] = CharArrays.toCharMatrix(module.getFamily());
			this.name[i] = CharArrays.toCharMatrix(module.getName());
			this.macAddress[i] = CharArrays.toCharMatrix(networkInfo.getMacAddress());
			this.ipAddress[i] = CharArrays.toCharMatrix(networkInfo.getIpAddress());
			this.addressMode[i] = CharArrays.toCharMatrix(networkInfo.getAddressMode());
			this.netmask[i] = CharArrays.toCharMatrix(networkInfo.getNetmask());
			this.gateway[i] = CharArrays.toCharMatrix(networkInfo.getGateway());
			this.serialNumber[i] = CharArrays.toCharMatrix(hardwareInfo.getSerialNumber());
			this.mechanicalType[i] = CharArrays.toCharMatrix(hardwareInfo.getMechanicalType());
			this.mechanicalRevision[i] = CharArrays.toCharMatrix(hardwareInfo.getMechanicalRevision());
			this.electricalType[i] = CharArrays.toCharMatrix(hardwareInfo.getElectricalType());
			this.electricalRevision[i] = CharArrays.toCharMatrix(hardwareInfo.getElectricalRevision());
			this.firmwareType[i] = CharArrays.toCharMatrix(firmwareInfo.getType());
			this.firmwareRevision[i] = CharArrays.toCharMatrix(firmwareInfo.getRevision());
			this.firmwareMode[i] = CharArrays.toCharMatrix(firmwareInfo.getMode());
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

	private static final ThreadLocal<ToStringer> toStringHelper = new InfoStructLocal();
	private static final long serialVersionUID = 1L;
	private final int numTimestamps;

	public InfoStruct(int numTimestamps, int numModules) {
		Check.checkArgument(numTimestamps >= 0 && numModules > 0, "info matrix can't be smaller than 0x1");
		this.numTimestamps = numTimestamps;
		this.numModules = numModules;
		this.time = new double[numTimestamps][1];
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

	private char[][][] allocateModuleCharArray() {
		return new char[numModules+1][][];
	}

	public String toString() {
		return toStringHelper.get()
				.reset().add("time", time, "s").add("pcRxTime", pcRxTime, "s").add("numModules", numModules).add("family", family).add("name", name)
				.add("macAddress", macAddress).add("ipAddress", ipAddress).add("addressMode", addressMode).add("netmask", netmask).add("gateway", gateway)
				.add("serialNumber", serialNumber)
				.add("mechanicalType", mechanicalType).add("mechanicalRevision", mechanicalRevision).add("electricalType", electricalType).add("electricalRevision", electricalRevision).add("firmwareType", firmwareType).add("firmwareRevision", firmwareRevision)
				.add("firmwareMode", firmwareMode)
				.build();
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}

}
