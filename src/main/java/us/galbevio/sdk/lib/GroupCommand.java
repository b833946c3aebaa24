/*
 * Turns the arguments of a group command into per-device values for a fixed number of devices,
 * filling the read hooks that DeviceConfigBase calls while decoding. Most hooks accept one value
 * that is copied to every device, or an array, cell or matrix whose length must equal the device
 * count. Any other input raises unsupportedArgument with the current argument index. Results go
 * into arrays allocated once in the constructor, so the same array objects come back on every call
 * and later reads overwrite earlier results. reset clears the string buffers and the user-set flag
 * after the base reset, and decode refuses an empty argument list.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import us.galbevio.sdk.matlab.structs.CommandStruct;
import us.galbevio.sdk.matlab.structs.FocCommandStruct;
import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.IoCommandStruct;
import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

/**
 * Parses command arguments for a fixed number of devices
 */
public final class GroupCommand extends DeviceConfigBase {

	// Parsing needs the number of devices to do matrix parsing
	// and to verify the input count
	public static GroupCommand create(int numDevices) {
		return new GroupCommand(numDevices);
	}

	/**
	 * Returns null instead of failing when the value is not a CommandStruct, unlike
	 * readCommandFromText, which rejects both a wrong type and a second command; the IoCommand and
	 * FocCommand pairs below follow the same split.
	 */
	@Override
	protected final CommandStruct readCommand(DynamicValue reader) {
		if (reader.isOfType(CommandStruct.class))
			return reader.getValue();
		return null;
	}

	@Override
	protected final CommandStruct readCommandFromText(DynamicValue reader) {
		// The repeat check runs before the type check, so a second command fails even if it is a
		// well-formed CommandStruct.
		Check.check(!hasCommand(), "Command can't be set twice");
		if (reader.isOfType(CommandStruct.class))
			return reader.getValue();
		throw unsupportedArgument(getArgumentIndex(), "CommandStruct");
	}

	@Override
	protected final IoCommandStruct readIoCommand(DynamicValue reader) {
		if (reader.isOfType(IoCommandStruct.class))
			return reader.getValue();
		return null;
	}

	@Override
	protected final IoCommandStruct readIoCommandFromText(DynamicValue reader) {
		Check.check(!hasIoCommand(), "IoCommand can't be set twice");
		if (reader.isOfType(IoCommandStruct.class))
			return reader.getValue();
		throw unsupportedArgument(getArgumentIndex(), "IoCommandStruct");

	}

	@Override
	protected final FocCommandStruct readFocCommand(DynamicValue reader) {
		if (reader.isOfType(FocCommandStruct.class))
			return reader.getValue();
		return null;
	}


	@Override
	protected final FocCommandStruct readFocCommandFromText(DynamicValue reader) {
		Check.check(!hasFocCommand(), "FocCommand can't be set twice");
		if (reader.isOfType(FocCommandStruct.class))
			return reader.getValue();
		throw unsupportedArgument(getArgumentIndex(), "FocCommandStruct");

	}


	/**
	 * Gains and safety parameters have no null fallback: any other type throws.
	 */
	@Override
	protected final GainStruct readGains(DynamicValue reader) {
		if (reader.isOfType(GainStruct.class))
			return reader.getValue();
		throw unsupportedArgument(getArgumentIndex(), "GainStruct");
	}

	@Override
	protected final SafetyParamsStruct readSafetyParams(DynamicValue reader) {
		if (reader.isOfType(SafetyParamsStruct.class))
			return reader.getValue();
		throw unsupportedArgument(getArgumentIndex(), "SafetyParamsStruct");
	}

	@Override
	protected final int[][] readLed(DynamicValue reader) {
		// A null value returns null and leaves the colors buffer untouched.
		if (reader.isNull())
			return null;

		// Handle vectors that apply same color to all
		if (reader.isNumericArrayOfSize(3) || reader.isNumericArrayOfSize(4)) {
			// Channels are fractions scaled by 255 and truncated by the int cast, so 0.5 becomes
			// 127. With three entries the fourth channel is set to 255, and the same four values
			// go to every device.
			double[] rgb = reader.getVector();
			for (int i = 0; i < numDevices; i++) {
				colors[i][0] = (int) (rgb[0] * 255);
				colors[i][1] = (int) (rgb[1] * 255);
				colors[i][2] = (int) (rgb[2] * 255);
				colors[i][3] = (rgb.length == 4) ? (int) (rgb[3] * 255) : 255;
			}
			return colors;
		}

		// Handle matrices
		if (reader.isNumericMatrixOfSize(numDevices, 3) || reader.isNumericMatrixOfSize(numDevices, 4)) {
			// Row i of the matrix goes to device i, with the same scaling; a row with three
			// columns gets 255 as its fourth channel.
			double[][] rgb = reader.getDoubleMatrix();
			for (int i = 0; i < numDevices; i++) {
				colors[i][0] = (int) (rgb[i][0] * 255);
				colors[i][1] = (int) (rgb[i][1] * 255);
				colors[i][2] = (int) (rgb[i][2] * 255);
				colors[i][3] = (rgb[i].length == 4) ? (int) (rgb[i][3] * 255) : 255;
			}
			return colors;
		}

		// Handle single strings
		if (reader.isString()) {
			// The one string is handed to ColorParser once per device, filling each colors row.
			for (int i = 0; i < numDevices; i++) {
				ColorParser.parseColor(reader.getString(), colors[i]);
			}
			return colors;
		}

		// Handle cells
		if (reader.isStringArrayOfSize(numDevices)) {
			// The cell must hold exactly numDevices entries, entry i going to device i.
			String[] cell = reader.getStringArray();
			for (int i = 0; i < numDevices; i++) {
				ColorParser.parseColor(cell[i], colors[i]);
			}
			return colors;
		}

		throw unsupportedArgument(getArgumentIndex(), "1x3-4 vector, " + numDevices + "x3-4 matrix, color name, array of names, or empty []");

	}

	@Override
	protected final String[] readName(DynamicValue reader) {
		// Apply name to all in group if only one device
		if (numDevices == 1 && reader.isString()) {
			// A bare string is accepted only for a one-device group. Larger groups need a cell of
			// exactly numDevices names, and that path returns the reader's array rather than the
			// names buffer.
			Arrays.fill(names, reader.getString());
			return names;
		}

		if (reader.isStringArrayOfSize(numDevices)) {
			return reader.getStringArray();
		}

		throw unsupportedArgument(getArgumentIndex(), "{1x" + numDevices + " cell} strings");
	}

	@Override
	protected final String[] readFamily(DynamicValue reader) {
		// Unlike readName, a single family string is copied to every device for any group size.
		return readStrings(reader, labels);
	}

	@Override
	protected final boolean readRequestAck(DynamicValue reader) {
		if (!reader.isBoolean()) {
			throw unsupportedArgument(getArgumentIndex(), "logical value]");
		}
		return reader.asBoolean();
	}

	@Override
	protected final long readTimeout(DynamicValue reader) {
		// Only a scalar in (0, 5] seconds is accepted, and the result is in milliseconds.
		// TimeUnit.MICROSECONDS.toMillis truncates, so anything under 1000 microseconds becomes 0
		// and is rejected by the check below.
		if (reader.isScalar()) {
			double seconds = reader.getDouble();
			if (seconds > 0 && seconds <= 5) {
				long micros = TimeUtil.toMicros(seconds);
				long timeout = TimeUnit.MICROSECONDS.toMillis(micros);
				if (timeout >= 1) {
					return timeout;
				}
			}
		}
		throw unsupportedArgument(getArgumentIndex(), "timeout between 1E-3 to 5 seconds");
	}

	@Override
	protected final boolean[] readPersist(DynamicValue reader) {
		// Each boolean setting writes into its own per-device buffer through readBools, so the
		// array returned is that field itself.
		return readBools(reader, invert);
	}

	@Override
	protected final boolean[] readBoot(DynamicValue reader) {
		return readBools(reader, enabled);
	}

	@Override
	protected final boolean[] readReset(DynamicValue reader) {
		return readBools(reader, latched);
	}

	@Override
	protected final double[] readSpringConstant(DynamicValue reader) {
		// Each numeric setting likewise fills its own per-device double buffer through
		// readDoubles.
		return readDoubles(reader, minValues);
	}

	@Override
	protected final double[] readReferencePosition(DynamicValue reader) {
		return readDoubles(reader, maxValues);
	}

	@Override
	protected final double[] readOffsetReferencePosition(DynamicValue reader) {
		return readDoubles(reader, gains2);
	}


	@Override
	protected final double[] readReferenceEffort(DynamicValue reader) {
		return readDoubles(reader, offsets);
	}


	@Override
	protected final double[] readReferenceYaw(DynamicValue reader) {
		return readDoubles(reader, speeds);
	}

	@Override
	protected final boolean[] readZeroReferenceDeflection(DynamicValue reader) {
		return readBools(reader, flags);
	}


	@Override
	protected final double[] readOffsetReferenceDeflection(DynamicValue reader) {
		return readDoubles(reader, scales);
	}


	@Override
	protected final double[][] readPositionLimit(DynamicValue reader) {
		// Limits are read as [min max] pairs into two-column per-device buffers.
		return readLimitPairs(reader, torqueLimits);
	}

	@Override
	protected final double[][] readVelocityLimit(DynamicValue reader) {
		return readLimitPairs(reader, positionLimits);
	}

	@Override
	protected final double[][] readEffortLimit(DynamicValue reader) {
		return readLimitPairs(reader, velocityLimits);
	}

	/**
	 * True once any debug value has been read since construction or the last reset.
	 */
	public final boolean isUserSet() {
		return userSet;
	}

	/**
	 * All nine debug values go through readUserDoubles, which also marks the command as user-set.
	 */
	@Override
	protected final double[] readDebug1(DynamicValue reader) {
		return readUserDoubles(reader, gainKp);
	}

	@Override
	protected final double[] readDebug2(DynamicValue reader) {
		return readUserDoubles(reader, gainKi);
	}

	@Override
	protected final double[] readDebug3(DynamicValue reader) {
		return readUserDoubles(reader, gainKd);
	}

	@Override
	protected final double[] readDebug4(DynamicValue reader) {
		return readUserDoubles(reader, gainKv);
	}

	@Override
	protected final double[] readDebug5(DynamicValue reader) {
		return readUserDoubles(reader, gainKa);
	}

	@Override
	protected final double[] readDebug6(DynamicValue reader) {
		return readUserDoubles(reader, gainKs);
	}

	@Override
	protected final double[] readDebug7(DynamicValue reader) {
		return readUserDoubles(reader, gainKf);
	}

	@Override
	protected final double[] readDebug8(DynamicValue reader) {
		return readUserDoubles(reader, gainKt);
	}

	@Override
	protected final double[] readDebug9(DynamicValue reader) {
		return readUserDoubles(reader, gainKq);
	}

	@Override
	protected final String[] readAppendLog(DynamicValue reader) {
		return readStrings(reader, descriptions);
	}

	@Override
	protected final boolean[] readClearLog(DynamicValue reader) {
		return readBools(reader, ackFlags);
	}


	@Override
	protected final boolean[] readAccelIncludeGravity(DynamicValue reader) {
		return readBools(reader, ignoreFlags);
	}

	@Override
	protected final String[] readPinLabelsA(DynamicValue reader) {
		// Both pin label sets use the same eight-entry check.
		return parseShortNames(reader);
	}

	@Override
	protected final String[] readPinLabelsB(DynamicValue reader) {
		return parseShortNames(reader);
	}

	@Override
	protected final byte[] readMobileLayout(DynamicValue reader) {
		// The encoded bytes must fit in 1400 bytes: exactly 1400 passes, and 1401 throws
		// IllegalArgumentException rather than unsupportedArgument.
		byte[] value = ByteEncoder.encode(reader, getArgumentIndex());
		if (value.length > 1400) {
			throw new IllegalArgumentException("The content is larger than the group send buffer: " + value.length + " bytes");
		}
		return value;
	}

	private String[] parseShortNames(DynamicValue reader) {
		// Requires exactly eight entries, each non-null and at most 15 characters, so a
		// 16-character label fails. The null test comes first so length() is never called on null.
		// The reader's array is returned, not a field.
		final String error = "{1x8 cell} of strings limited to 15 characters";
		if (!reader.isStringArrayOfSize(8)) {
			throw unsupportedArgument(getArgumentIndex(), error);
		}
		String[] errorLabels = reader.getStringArray();
		for (String label : errorLabels) {
			if (label == null) {
				throw unsupportedArgument(getArgumentIndex(), error);
			}
			if (label.length() > 15) {
				throw unsupportedArgument(getArgumentIndex(), error);
			}
		}

		return errorLabels;
	}

	private double[] readUserDoubles(DynamicValue reader, double[] target) {
		// userSet is set only after readDoubles returns, so a rejected value leaves the flag
		// unchanged.
		target = readDoubles(reader, target);
		userSet = true;
		return target;
	}

	@Override
	public final void decode(ArgumentList args) {
		// An empty argument list is refused here before the base decoding runs.
		Check.check(args.size() > 0, "Expected at least one argument");
		super.decode(args);
	}

	private double[][] readLimitPairs(DynamicValue reader, double[][] target) {

		// Apply limit to everything
		if (reader.isNumericArrayOfSize(2)) {
			// The [min max] vector form is tested first and copied to every row. Each pair passes
			// through Limits.requireLimit before it is stored.
			double[] limit = Limits.requireLimit(reader.getVector(), getArgumentIndex());
			for (int i = 0; i < target.length; i++) {
				target[i][0] = limit[0];
				target[i][1] = limit[1];
			}
			return target;
		}

		// Apply individual limits
		if (reader.isNumericMatrixOfSize(numDevices, 2)) {
			// Row i of the numDevices x 2 matrix becomes device i's pair.
			double[][] matrix = reader.getDoubleMatrix();
			for (int i = 0; i < numDevices; i++) {
				double[] limit = Limits.requireLimit(matrix[i], getArgumentIndex());
				target[i][0] = limit[0];
				target[i][1] = limit[1];
			}
			return target;
		}

		// Not supported
		throw unsupportedArgument(getArgumentIndex(), "[min max] limit vector or [" + numDevices + "x2] limit matrix");

	}

	private String[] readStrings(DynamicValue reader, String[] target) {
		// Apply a single string to all devices in the group
		if (reader.isString()) {
			// A single string fills every slot of target. A cell of numDevices strings is returned
			// directly and target keeps its old contents.
			Arrays.fill(target, reader.getString());
			return target;
		}

		if (reader.isStringArrayOfSize(numDevices)) {
			return reader.getStringArray();
		}

		throw unsupportedArgument(getArgumentIndex(), "string or {1x" + numDevices + " cell} strings");
	}

	private boolean[] readBools(DynamicValue reader, boolean[] target) {
		// A single logical fills every device. An array must match target.length, which is
		// numDevices for every buffer here, and is copied into target.
		if (reader.isBoolean()) {
			Arrays.fill(target, reader.asBoolean());
		} else if (reader.isBooleanArray(target.length)) {
			System.arraycopy(reader.getBooleanArray(), 0, target, 0, target.length);
		} else {
			throw unsupportedArgument(getArgumentIndex(), "logical or [1x" + numDevices + " logical vector]");
		}
		return target;

	}

	private double[] readDoubles(DynamicValue reader, double[] target) {
		// A scalar is broadcast, so 2.5 for three devices gives {2.5, 2.5, 2.5}. A vector must
		// have exactly target.length entries and is copied in place.
		if (reader.isScalar()) {
			Arrays.fill(target, reader.getDouble());
		} else if (reader.isNumericArrayOfSize(target.length)) {
			System.arraycopy(reader.getVector(), 0, target, 0, target.length);
		} else {
			throw unsupportedArgument(getArgumentIndex(), "number or [1x" + numDevices + " vector]");
		}
		return target;
	}


	private GroupCommand(int numDevices) {
		// Every per-device buffer is allocated once here with numDevices entries: colors rows hold
		// four channels and limit rows hold two values. The inherited nextTimeout starts at 500.
		this.numDevices = numDevices;

		this.colors = new int[numDevices][4];
		this.names = new String[numDevices];
		this.labels = new String[numDevices];
		this.enabled = new boolean[numDevices];
		this.invert = new boolean[numDevices];
		this.latched = new boolean[numDevices];

		this.minValues = new double[numDevices];
		this.maxValues = new double[numDevices];

		this.gains2 = new double[numDevices];
		this.scales = new double[numDevices];
		this.flags = new boolean[numDevices];
		this.offsets = new double[numDevices];
		this.speeds = new double[numDevices];

		this.torqueLimits = new double[numDevices][2];
		this.positionLimits = new double[numDevices][2];
		this.velocityLimits = new double[numDevices][2];

		this.gainKp = new double[numDevices];
		this.gainKi = new double[numDevices];
		this.gainKd = new double[numDevices];
		this.gainKv = new double[numDevices];
		this.gainKa = new double[numDevices];
		this.gainKs = new double[numDevices];
		this.gainKf = new double[numDevices];
		this.gainKt = new double[numDevices];
		this.gainKq = new double[numDevices];

		this.ignoreFlags = new boolean[numDevices];
		this.ackFlags = new boolean[numDevices];
		this.descriptions = new String[numDevices];
		this.nextTimeout = 500L;
	}

	@Override
	public final void reset() {
		// After the base reset, this method clears only the three string buffers and the user-set
		// flag; the color, numeric and boolean buffers are not touched here.
		super.reset();
		Arrays.fill(names, null);
		Arrays.fill(labels, null);
		Arrays.fill(descriptions, null);
		userSet = false;
	}

	/**
	 * Fixed at construction; every per-device array has this length, and matrix and cell inputs
	 * must match it.
	 */
	private final int numDevices;

	private final int[][] colors;
	private final String[] names;
	private final String[] labels;

	private final boolean[] enabled;
	private final boolean[] invert;
	private final boolean[] latched;

	private final double[] minValues;
	private final double[] maxValues;

	private final double[] gains2;

	private final boolean[] flags;
	private final double[] offsets;
	private final double[] scales;
	private final double[] speeds;

	private final double[][] torqueLimits;
	private final double[][] positionLimits;
	private final double[][] velocityLimits;

	/**
	 * Set by any debug read and cleared by reset.
	 */
	private boolean userSet = false;
	private final double[] gainKp;
	private final double[] gainKi;
	private final double[] gainKd;
	private final double[] gainKv;
	private final double[] gainKa;
	private final double[] gainKs;
	private final double[] gainKf;
	private final double[] gainKt;
	private final double[] gainKq;

	private final boolean[] ignoreFlags;
	private final boolean[] ackFlags;
	private final String[] descriptions;

}
