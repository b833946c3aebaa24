/*
 * Decodes one argument list into a set of device configuration values and records which of them
 * the caller supplied. decode() first restores every value to its default through reset(), then
 * tries up to three leading positional structures. It then leaves the remaining arguments to the
 * parent's parseAll(), while setOption() matches each named field to the value it sets. Each value
 * has a current field that the getter returns, a next-prefixed default that reset() copies in, and
 * a bit in presentFlags or presentFlags2 that its has-method tests. Turning each raw DynamicValue
 * into a typed value is left to subclasses through the abstract read methods, so this class owns
 * only the order, the names and the presence bookkeeping.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.CommandStruct;
import us.galbevio.sdk.matlab.structs.FocCommandStruct;
import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.IoCommandStruct;
import us.galbevio.sdk.matlab.structs.SafetyParamsStruct;

/**
 * Abstract and package-private, so subclasses supply every read method. Of all the defaults, only
 * nextTimeout is protected, so it is the only one a subclass can preset.
 */
abstract class DeviceConfigBase extends ArgParser {

	/**
	 * Alias arrays are passed to containsIgnoreCase in setOption(). The branches are tested top to
	 * bottom, so the first array that matches a field decides which value it sets.
	 */
	private static final String[] commandAliases = {"Command", "cmd"};
	private static final String[] ioCommandAliases = {"IoCommand", "IO", "IoCmd"};
	private static final String[] focCommandAliases = {"FocCommand", "foc", "focCmd"};
	private static final String[] gainsAliases = {"Gains"};
	private static final String[] safetyParamsAliases = {"SafetyParams"};
	private static final String[] ledAliases = {"Led"};
	private static final String[] nameAliases = {"Name"};
	/**
	 * Family, groupname and group_name all set the same field and share bit 10, so giving two of
	 * these spellings in one call counts as setting Family twice.
	 */
	private static final String[] familyAliases = {"Family", "groupname", "group_name"};
	private static final String[] requestAckAliases = {"RequestAck", "ack"};
	private static final String[] timeoutAliases = {"Timeout"};
	private static final String[] persistAliases = {"Persist"};
	private static final String[] bootAliases = {"Boot"};
	private static final String[] resetAliases = {"Reset"};
	/**
	 * EncoderPosition is a second name for ReferencePosition; both fill referencePosition and
	 * share bit 16.
	 */
	private static final String[] referencePositionAliases = {"ReferencePosition", "EncoderPosition"};
	private static final String[] offsetReferencePositionAliases = {"OffsetReferencePosition"};
	private static final String[] zeroReferenceDeflectionAliases = {"ZeroReferenceDeflection"};
	private static final String[] offsetReferenceDeflectionAliases = {"OffsetReferenceDeflection"};
	private static final String[] referenceEffortAliases = {"ReferenceEffort"};
	private static final String[] referenceYawAliases = {"ReferenceYaw"};
	private static final String[] positionLimitAliases = {"PositionLimit", "PosLim"};
	private static final String[] velocityLimitAliases = {"VelocityLimit", "VelLim"};
	private static final String[] effortLimitAliases = {"EffortLimit", "EffLim"};
	private static final String[] springConstantAliases = {"SpringConstant"};
	private static final String[] debug1Aliases = {"Debug1"};
	private static final String[] debug2Aliases = {"Debug2"};
	private static final String[] debug3Aliases = {"Debug3"};
	private static final String[] debug4Aliases = {"Debug4"};
	private static final String[] debug5Aliases = {"Debug5"};
	private static final String[] debug6Aliases = {"Debug6"};
	private static final String[] debug7Aliases = {"Debug7"};
	private static final String[] debug8Aliases = {"Debug8"};
	private static final String[] debug9Aliases = {"Debug9"};
	private static final String[] appendLogAliases = {"AppendLog"};
	private static final String[] clearLogAliases = {"ClearLog"};
	private static final String[] accelIncludeGravityAliases = {"AccelIncludeGravity"};
	private static final String[] pinLabelsAAliases = {"PinLabelsA"};
	private static final String[] pinLabelsBAliases = {"PinLabelsB"};
	private static final String[] mobileLayoutAliases = {"MobileLayout"};
	/**
	 * Names handed to unrecognizedParameter when setOption() finds no match. This array is kept
	 * apart from the per-field arrays and is not built from them.
	 */
	private static final String[] allAliases = {
			"Command", "IoCommand", "FocCommand", "Gains", "SafetyParams", "Led", "Name",
			"Family", "RequestAck", "Timeout", "Persist", "Boot", "Reset", "ReferencePosition",
			"OffsetReferencePosition", "ZeroReferenceDeflection", "OffsetReferenceDeflection",
			"PositionLimit", "VelocityLimit", "EffortLimit", "AppendLog", "ClearLog", "AccelIncludeGravity"};

	/**
	 * Each next-prefixed default below, apart from nextTimeout, is private and never reassigned in
	 * this class, so it stays null. After reset(), every object-valued field therefore reads null
	 * until decode() or setOption() fills it.
	 */
	private CommandStruct command;
	private CommandStruct nextCommand = null;

	private IoCommandStruct ioCommand;
	private IoCommandStruct nextIoCommand = null;

	private FocCommandStruct focCommand;
	private FocCommandStruct nextFocCommand = null;

	/**
	 * The FromText fields hold commands given as named options rather than positionally, and they
	 * use their own bits 3 to 5. A positional command and a named one can therefore both be
	 * present in one call without the duplicate check seeing a repeat.
	 */
	private CommandStruct commandFromText;
	private CommandStruct nextCommandFromText = null;

	private IoCommandStruct ioCommandFromText;
	private IoCommandStruct nextIoCommandFromText = null;

	private FocCommandStruct focCommandFromText;
	private FocCommandStruct nextFocCommandFromText = null;

	private GainStruct gains;
	private GainStruct nextGains = null;

	private SafetyParamsStruct safetyParams;
	private SafetyParamsStruct nextSafetyParams = null;

	private int[][] led;
	private int[][] nextLed = null;

	private String[] name;
	private String[] nextName = null;

	private String[] family;
	private String[] nextFamily = null;

	/**
	 * Has no next-prefixed default; reset() sets it to false each time.
	 */
	private boolean requestAck;

	/**
	 * Holds the named Timeout value or, when none was given, whatever nextTimeout held at the last
	 * reset().
	 */
	private long timeout;
	/**
	 * Starts at 0; a subclass may change it, and the new value is what reset() restores.
	 */
	protected long nextTimeout = 0L;

	private boolean[] persist;
	private boolean[] nextPersist = null;

	private boolean[] boot;
	private boolean[] nextBoot = null;

	private boolean[] reset;
	private boolean[] nextReset = null;

	private double[] referencePosition;
	private double[] nextReferencePosition = null;

	private double[] offsetReferencePosition;
	private double[] nextOffsetReferencePosition = null;

	private boolean[] zeroReferenceDeflection;
	private boolean[] nextZeroReferenceDeflection = null;

	private double[] offsetReferenceDeflection;
	private double[] nextOffsetReferenceDeflection = null;

	private double[] referenceEffort;
	private double[] nextReferenceEffort = null;

	private double[] referenceYaw;
	private double[] nextReferenceYaw = null;

	private double[][] positionLimit;
	private double[][] nextPositionLimit = null;

	private double[][] velocityLimit;
	private double[][] nextVelocityLimit = null;

	private double[][] effortLimit;
	private double[][] nextEffortLimit = null;

	private double[] springConstant;
	private double[] nextSpringConstant = null;

	private double[] debug1;
	private double[] nextDebug1 = null;

	private double[] debug2;
	private double[] nextDebug2 = null;

	private double[] debug3;
	private double[] nextDebug3 = null;

	private double[] debug4;
	private double[] nextDebug4 = null;

	private double[] debug5;
	private double[] nextDebug5 = null;

	private double[] debug6;
	private double[] nextDebug6 = null;

	private double[] debug7;
	private double[] nextDebug7 = null;

	private double[] debug8;
	private double[] nextDebug8 = null;

	private double[] debug9;
	private double[] nextDebug9 = null;

	private String[] appendLog;
	private String[] nextAppendLog = null;

	private boolean[] clearLog;
	private boolean[] nextClearLog = null;

	private boolean[] accelIncludeGravity;
	private boolean[] nextAccelIncludeGravity = null;

	private String[] pinLabelsA;
	private String[] nextPinLabelsA = null;

	private String[] pinLabelsB;
	private String[] nextPinLabelsB = null;

	private byte[] mobileLayout;
	private byte[] nextMobileLayout = null;

	/**
	 * presentFlags uses all 32 bits: 0 to 2 for the positional structures, 3 to 5 for the named
	 * command options, then one bit per option in setOption() order, ending with Debug6 at bit 31.
	 */
	private int presentFlags = 0;
	/**
	 * Continues the bit numbering from Debug7 at bit 0 to MobileLayout at bit 8. reset() zeroes
	 * both words, so presence never carries over from one decode() to the next.
	 */
	private int presentFlags2 = 0;

	/**
	 * True only when decode() read a non-null positional command from the first argument. A
	 * command given by name sets bit 3 instead and shows up in hasCommandFromText().
	 */
	public boolean hasCommand() {
		if ((presentFlags & (1 << 0)) != 0) return true;
		return false;
	}

	/**
	 * Returns null whenever no positional command was read, because both the default and a
	 * rejected read leave null here. Test hasCommand() instead of checking for null.
	 */
	public CommandStruct getCommand() {
		return command;
	}

	/**
	 * decode() treats a null result as meaning the argument is not a command and steps back, so
	 * the same argument is then tried by readIoCommand(). An exception thrown here leaves decode()
	 * instead.
	 */
	protected abstract CommandStruct readCommand(DynamicValue reader);

	public boolean hasIoCommand() {
		if ((presentFlags & (1 << 1)) != 0) return true;
		return false;
	}

	public IoCommandStruct getIoCommand() {
		return ioCommand;
	}

	/**
	 * A null result makes decode() step back, so the same argument goes on to readFocCommand().
	 */
	protected abstract IoCommandStruct readIoCommand(DynamicValue reader);

	public boolean hasFocCommand() {
		if ((presentFlags & (1 << 2)) != 0) return true;
		return false;
	}

	public FocCommandStruct getFocCommand() {
		return focCommand;
	}

	/**
	 * A null result makes decode() step back, so the argument is left for parseAll().
	 */
	protected abstract FocCommandStruct readFocCommand(DynamicValue reader);

	/**
	 * Filled only by a named Command, cmd or IoCmd-style option in setOption(), never by the
	 * positional read.
	 */
	public CommandStruct getCommandFromText() {
		return commandFromText;
	}

	public boolean hasCommandFromText() {
		if ((presentFlags & (1 << 3)) != 0) return true;
		return false;
	}

	/**
	 * setOption() passes the current state of bit 3 to checkNotSetTwice before it calls this
	 * reader.
	 */
	protected abstract CommandStruct readCommandFromText(DynamicValue reader);

	public IoCommandStruct getIoCommandFromText() {
		return ioCommandFromText;
	}

	public boolean hasIoCommandFromText() {
		if ((presentFlags & (1 << 4)) != 0) return true;
		return false;
	}

	protected abstract IoCommandStruct readIoCommandFromText(DynamicValue reader);

	public FocCommandStruct getFocCommandFromText() {
		return focCommandFromText;
	}

	public boolean hasFocCommandFromText() {
		if ((presentFlags & (1 << 5)) != 0) return true;
		return false;
	}

	protected abstract FocCommandStruct readFocCommandFromText(DynamicValue reader);

	public GainStruct getGains() {
		return gains;
	}

	public boolean hasGains() {
		if ((presentFlags & (1 << 6)) != 0) return true;
		return false;
	}

	protected abstract GainStruct readGains(DynamicValue reader);

	public SafetyParamsStruct getSafetyParams() {
		return safetyParams;
	}

	public boolean hasSafetyParams() {
		if ((presentFlags & (1 << 7)) != 0) return true;
		return false;
	}

	protected abstract SafetyParamsStruct readSafetyParams(DynamicValue reader);

	/**
	 * Returns the stored array itself, not a copy. Changes a caller makes to it are seen by later
	 * getLed() calls until the next decode() replaces the field.
	 */
	public int[][] getLed() {
		return led;
	}

	public boolean hasLed() {
		if ((presentFlags & (1 << 8)) != 0) return true;
		return false;
	}

	protected abstract int[][] readLed(DynamicValue reader);

	public String[] getName() {
		return name;
	}

	public boolean hasName() {
		if ((presentFlags & (1 << 9)) != 0) return true;
		return false;
	}

	protected abstract String[] readName(DynamicValue reader);

	public String[] getFamily() {
		return family;
	}

	public boolean hasFamily() {
		if ((presentFlags & (1 << 10)) != 0) return true;
		return false;
	}

	protected abstract String[] readFamily(DynamicValue reader);

	/**
	 * Returns false both when ack was not given and when it was given as false; hasRequestAck()
	 * tells the two cases apart.
	 */
	public boolean isRequestAck() {
		return requestAck;
	}

	public boolean hasRequestAck() {
		if ((presentFlags & (1 << 11)) != 0) return true;
		return false;
	}

	protected abstract boolean readRequestAck(DynamicValue reader);

	/**
	 * Unlike the other values, a missing Timeout does not read as null or false. It returns the
	 * nextTimeout copied by the last reset(), which is 0 unless a subclass changed it.
	 */
	public long getTimeout() {
		return timeout;
	}

	/**
	 * Returns a primitive long, so this reader cannot report an absent value; every Timeout option
	 * that gets this far sets bit 12.
	 */
	protected abstract long readTimeout(DynamicValue reader);

	public boolean[] getPersist() {
		return persist;
	}

	public boolean hasPersist() {
		if ((presentFlags & (1 << 13)) != 0) return true;
		return false;
	}

	protected abstract boolean[] readPersist(DynamicValue reader);

	public boolean[] getBoot() {
		return boot;
	}

	public boolean hasBoot() {
		if ((presentFlags & (1 << 14)) != 0) return true;
		return false;
	}

	protected abstract boolean[] readBoot(DynamicValue reader);

	public boolean[] getReset() {
		return reset;
	}

	public boolean hasReset() {
		if ((presentFlags & (1 << 15)) != 0) return true;
		return false;
	}

	protected abstract boolean[] readReset(DynamicValue reader);

	public double[] getReferencePosition() {
		return referencePosition;
	}

	public boolean hasReferencePosition() {
		if ((presentFlags & (1 << 16)) != 0) return true;
		return false;
	}

	protected abstract double[] readReferencePosition(DynamicValue reader);

	public double[] getOffsetReferencePosition() {
		return offsetReferencePosition;
	}

	public boolean hasOffsetReferencePosition() {
		if ((presentFlags & (1 << 17)) != 0) return true;
		return false;
	}

	protected abstract double[] readOffsetReferencePosition(DynamicValue reader);

	public boolean[] getZeroReferenceDeflection() {
		return zeroReferenceDeflection;
	}

	public boolean hasZeroReferenceDeflection() {
		if ((presentFlags & (1 << 18)) != 0) return true;
		return false;
	}

	protected abstract boolean[] readZeroReferenceDeflection(DynamicValue reader);

	public double[] getOffsetReferenceDeflection() {
		return offsetReferenceDeflection;
	}

	public boolean hasOffsetReferenceDeflection() {
		if ((presentFlags & (1 << 19)) != 0) return true;
		return false;
	}

	protected abstract double[] readOffsetReferenceDeflection(DynamicValue reader);

	public double[] getReferenceEffort() {
		return referenceEffort;
	}

	public boolean hasReferenceEffort() {
		if ((presentFlags & (1 << 20)) != 0) return true;
		return false;
	}

	protected abstract double[] readReferenceEffort(DynamicValue reader);

	public double[] getReferenceYaw() {
		return referenceYaw;
	}

	public boolean hasReferenceYaw() {
		if ((presentFlags & (1 << 21)) != 0) return true;
		return false;
	}

	protected abstract double[] readReferenceYaw(DynamicValue reader);

	/**
	 * Two-dimensional, unlike single-row values such as referencePosition. The shape of the rows
	 * is decided by the subclass's readPositionLimit().
	 */
	public double[][] getPositionLimit() {
		return positionLimit;
	}

	public boolean hasPositionLimit() {
		if ((presentFlags & (1 << 22)) != 0) return true;
		return false;
	}

	protected abstract double[][] readPositionLimit(DynamicValue reader);

	public double[][] getVelocityLimit() {
		return velocityLimit;
	}

	public boolean hasVelocityLimit() {
		if ((presentFlags & (1 << 23)) != 0) return true;
		return false;
	}

	protected abstract double[][] readVelocityLimit(DynamicValue reader);

	public double[][] getEffortLimit() {
		return effortLimit;
	}

	public boolean hasEffortLimit() {
		if ((presentFlags & (1 << 24)) != 0) return true;
		return false;
	}

	protected abstract double[][] readEffortLimit(DynamicValue reader);

	public double[] getSpringConstant() {
		return springConstant;
	}

	public boolean hasSpringConstant() {
		if ((presentFlags & (1 << 25)) != 0) return true;
		return false;
	}

	protected abstract double[] readSpringConstant(DynamicValue reader);

	public double[] getDebug1() {
		return debug1;
	}

	public boolean hasDebug1() {
		if ((presentFlags & (1 << 26)) != 0) return true;
		return false;
	}

	protected abstract double[] readDebug1(DynamicValue reader);

	public double[] getDebug2() {
		return debug2;
	}

	public boolean hasDebug2() {
		if ((presentFlags & (1 << 27)) != 0) return true;
		return false;
	}

	protected abstract double[] readDebug2(DynamicValue reader);

	public double[] getDebug3() {
		return debug3;
	}

	public boolean hasDebug3() {
		if ((presentFlags & (1 << 28)) != 0) return true;
		return false;
	}

	protected abstract double[] readDebug3(DynamicValue reader);

	public double[] getDebug4() {
		return debug4;
	}

	public boolean hasDebug4() {
		if ((presentFlags & (1 << 29)) != 0) return true;
		return false;
	}

	protected abstract double[] readDebug4(DynamicValue reader);

	public double[] getDebug5() {
		return debug5;
	}

	public boolean hasDebug5() {
		if ((presentFlags & (1 << 30)) != 0) return true;
		return false;
	}

	protected abstract double[] readDebug5(DynamicValue reader);

	public double[] getDebug6() {
		return debug6;
	}

	/**
	 * The test uses != 0, which stays correct for bit 31 even though 1 << 31 is Integer.MIN_VALUE,
	 * a negative number.
	 */
	public boolean hasDebug6() {
		if ((presentFlags & (1 << 31)) != 0) return true;
		return false;
	}

	protected abstract double[] readDebug6(DynamicValue reader);

	public double[] getDebug7() {
		return debug7;
	}

	/**
	 * Debug7 starts the second flag word at bit 0 because Debug6 took the last bit of
	 * presentFlags.
	 */
	public boolean hasDebug7() {
		if ((presentFlags2 & (1 << 0)) != 0) return true;
		return false;
	}

	protected abstract double[] readDebug7(DynamicValue reader);

	public double[] getDebug8() {
		return debug8;
	}

	public boolean hasDebug8() {
		if ((presentFlags2 & (1 << 1)) != 0) return true;
		return false;
	}

	protected abstract double[] readDebug8(DynamicValue reader);

	public double[] getDebug9() {
		return debug9;
	}

	public boolean hasDebug9() {
		if ((presentFlags2 & (1 << 2)) != 0) return true;
		return false;
	}

	protected abstract double[] readDebug9(DynamicValue reader);

	public String[] getAppendLog() {
		return appendLog;
	}

	public boolean hasAppendLog() {
		if ((presentFlags2 & (1 << 3)) != 0) return true;
		return false;
	}

	protected abstract String[] readAppendLog(DynamicValue reader);

	public boolean[] getClearLog() {
		return clearLog;
	}

	public boolean hasClearLog() {
		if ((presentFlags2 & (1 << 4)) != 0) return true;
		return false;
	}

	protected abstract boolean[] readClearLog(DynamicValue reader);

	public boolean[] getAccelIncludeGravity() {
		return accelIncludeGravity;
	}

	public boolean hasAccelIncludeGravity() {
		if ((presentFlags2 & (1 << 5)) != 0) return true;
		return false;
	}

	protected abstract boolean[] readAccelIncludeGravity(DynamicValue reader);

	public String[] getPinLabelsA() {
		return pinLabelsA;
	}

	public boolean hasPinLabelsA() {
		if ((presentFlags2 & (1 << 6)) != 0) return true;
		return false;
	}

	protected abstract String[] readPinLabelsA(DynamicValue reader);

	public String[] getPinLabelsB() {
		return pinLabelsB;
	}

	public boolean hasPinLabelsB() {
		if ((presentFlags2 & (1 << 7)) != 0) return true;
		return false;
	}

	protected abstract String[] readPinLabelsB(DynamicValue reader);

	/**
	 * Returns the bytes exactly as readMobileLayout() produced them; this class does not interpret
	 * them.
	 */
	public byte[] getMobileLayout() {
		return mobileLayout;
	}

	public boolean hasMobileLayout() {
		if ((presentFlags2 & (1 << 8)) != 0) return true;
		return false;
	}

	protected abstract byte[] readMobileLayout(DynamicValue reader);

	/**
	 * Restores the defaults before a new decode(). ArgParser's own reset() runs first, then each
	 * current field takes its next-prefixed default, then both presence words are cleared. Arrays
	 * are assigned by reference, so a current field and its default are the same object until
	 * decode() or setOption() replaces it.
	 */
	@Override
	public void reset() {
		super.reset();
		command = nextCommand;
		ioCommand = nextIoCommand;
		focCommand = nextFocCommand;
		commandFromText = nextCommandFromText;
		ioCommandFromText = nextIoCommandFromText;
		focCommandFromText = nextFocCommandFromText;
		gains = nextGains;
		safetyParams = nextSafetyParams;
		led = nextLed;
		name = nextName;
		family = nextFamily;
		// Cleared to false because requestAck has no default field.
		requestAck = false;
		// The only default a subclass can change, since nextTimeout is protected.
		timeout = nextTimeout;
		persist = nextPersist;
		boot = nextBoot;
		reset = nextReset;
		referencePosition = nextReferencePosition;
		offsetReferencePosition = nextOffsetReferencePosition;
		zeroReferenceDeflection = nextZeroReferenceDeflection;
		offsetReferenceDeflection = nextOffsetReferenceDeflection;
		referenceEffort = nextReferenceEffort;
		referenceYaw = nextReferenceYaw;
		positionLimit = nextPositionLimit;
		velocityLimit = nextVelocityLimit;
		effortLimit = nextEffortLimit;
		springConstant = nextSpringConstant;
		debug1 = nextDebug1;
		debug2 = nextDebug2;
		debug3 = nextDebug3;
		debug4 = nextDebug4;
		debug5 = nextDebug5;
		debug6 = nextDebug6;
		debug7 = nextDebug7;
		debug8 = nextDebug8;
		debug9 = nextDebug9;
		appendLog = nextAppendLog;
		clearLog = nextClearLog;
		accelIncludeGravity = nextAccelIncludeGravity;
		pinLabelsA = nextPinLabelsA;
		pinLabelsB = nextPinLabelsB;
		mobileLayout = nextMobileLayout;
		// Cleared last, so every has-method reads false until decode() or setOption() sets bits
		// again.
		presentFlags = 0;
		presentFlags2 = 0;
	}

	/**
	 * Parses one argument list from scratch; calling it again discards everything from the
	 * previous call. Example: for (cmdStruct, "Name", "arm1"), readCommand takes cmdStruct and bit
	 * 0 is set. If readIoCommand and readFocCommand each return null for "Name", each back()
	 * returns it to the list, and parseAll() then handles the pair Name, arm1.
	 */
	public void decode(ArgumentList args) {
		// Defaults and cleared presence bits are in place before init(args) loads the new list, so
		// nothing from the previous decode() survives into this one.
		reset();
		init(args);

		// Positional structures are optional and must come first, in the fixed order Command,
		// IoCommand, FocCommand. Each block runs only while arguments remain.
		if (hasNext()) {
			// A null result still overwrites command. back() is then called so the next block can
			// try the same argument.
			command = readCommand(nextArg());
			if (command != null) presentFlags |= 1 << 0;
			else back();
		}

		// An IoCommand can come first when no Command was given, because the rejected first
		// argument is offered here again. If the readers return null for a Command placed after an
		// IoCommand, that Command is never read positionally and reaches parseAll() instead.
		if (hasNext()) {
			ioCommand = readIoCommand(nextArg());
			if (ioCommand != null) presentFlags |= 1 << 1;
			else back();
		}

		if (hasNext()) {
			focCommand = readFocCommand(nextArg());
			if (focCommand != null) presentFlags |= 1 << 2;
			else back();
		}

		// Everything not taken positionally, including any argument stepped back above, is left to
		// the parent's parseAll().
		parseAll();
	}

	/**
	 * Final, so subclasses cannot change which name sets which field. Each branch passes its bit
	 * to checkNotSetTwice, reads the value with the subclass reader and only then sets the bit. If
	 * a reader throws, neither the field nor the bit is set.
	 */
	@Override
	final protected void setOption(String field, DynamicValue reader) {
		// A named Command goes to commandFromText with bit 3, not to command with bit 0, so it
		// does not collide with a positional command read by decode().
		if (containsIgnoreCase(field, commandAliases)) {
			// The canonical name is passed here rather than the field text the caller typed, so a
			// repeated "cmd" is reported as Command.
			checkNotSetTwice((presentFlags & (1 << 3)) != 0, "Command");
			commandFromText = readCommandFromText(reader);
			presentFlags |= 1 << 3;
			return;
		}
		if (containsIgnoreCase(field, ioCommandAliases)) {
			checkNotSetTwice((presentFlags & (1 << 4)) != 0, "IoCommand");
			ioCommandFromText = readIoCommandFromText(reader);
			presentFlags |= 1 << 4;
			return;
		}
		if (containsIgnoreCase(field, focCommandAliases)) {
			checkNotSetTwice((presentFlags & (1 << 5)) != 0, "FocCommand");
			focCommandFromText = readFocCommandFromText(reader);
			presentFlags |= 1 << 5;
			return;
		}
		if (containsIgnoreCase(field, gainsAliases)) {
			checkNotSetTwice((presentFlags & (1 << 6)) != 0, "Gains");
			gains = readGains(reader);
			presentFlags |= 1 << 6;
			return;
		}
		if (containsIgnoreCase(field, safetyParamsAliases)) {
			checkNotSetTwice((presentFlags & (1 << 7)) != 0, "SafetyParams");
			safetyParams = readSafetyParams(reader);
			presentFlags |= 1 << 7;
			return;
		}
		if (containsIgnoreCase(field, ledAliases)) {
			checkNotSetTwice((presentFlags & (1 << 8)) != 0, "Led");
			led = readLed(reader);
			presentFlags |= 1 << 8;
			return;
		}
		if (containsIgnoreCase(field, nameAliases)) {
			checkNotSetTwice((presentFlags & (1 << 9)) != 0, "Name");
			name = readName(reader);
			presentFlags |= 1 << 9;
			return;
		}
		if (containsIgnoreCase(field, familyAliases)) {
			checkNotSetTwice((presentFlags & (1 << 10)) != 0, "Family");
			family = readFamily(reader);
			presentFlags |= 1 << 10;
			return;
		}
		if (containsIgnoreCase(field, requestAckAliases)) {
			checkNotSetTwice((presentFlags & (1 << 11)) != 0, "RequestAck");
			requestAck = readRequestAck(reader);
			presentFlags |= 1 << 11;
			return;
		}
		// Replaces the nextTimeout default that reset() placed in timeout.
		if (containsIgnoreCase(field, timeoutAliases)) {
			checkNotSetTwice((presentFlags & (1 << 12)) != 0, "Timeout");
			timeout = readTimeout(reader);
			presentFlags |= 1 << 12;
			return;
		}
		if (containsIgnoreCase(field, persistAliases)) {
			checkNotSetTwice((presentFlags & (1 << 13)) != 0, "Persist");
			persist = readPersist(reader);
			presentFlags |= 1 << 13;
			return;
		}
		if (containsIgnoreCase(field, bootAliases)) {
			checkNotSetTwice((presentFlags & (1 << 14)) != 0, "Boot");
			boot = readBoot(reader);
			presentFlags |= 1 << 14;
			return;
		}
		if (containsIgnoreCase(field, resetAliases)) {
			checkNotSetTwice((presentFlags & (1 << 15)) != 0, "Reset");
			reset = readReset(reader);
			presentFlags |= 1 << 15;
			return;
		}
		if (containsIgnoreCase(field, referencePositionAliases)) {
			checkNotSetTwice((presentFlags & (1 << 16)) != 0, "ReferencePosition");
			referencePosition = readReferencePosition(reader);
			presentFlags |= 1 << 16;
			return;
		}
		if (containsIgnoreCase(field, offsetReferencePositionAliases)) {
			checkNotSetTwice((presentFlags & (1 << 17)) != 0, "OffsetReferencePosition");
			offsetReferencePosition = readOffsetReferencePosition(reader);
			presentFlags |= 1 << 17;
			return;
		}
		if (containsIgnoreCase(field, zeroReferenceDeflectionAliases)) {
			checkNotSetTwice((presentFlags & (1 << 18)) != 0, "ZeroReferenceDeflection");
			zeroReferenceDeflection = readZeroReferenceDeflection(reader);
			presentFlags |= 1 << 18;
			return;
		}
		if (containsIgnoreCase(field, offsetReferenceDeflectionAliases)) {
			checkNotSetTwice((presentFlags & (1 << 19)) != 0, "OffsetReferenceDeflection");
			offsetReferenceDeflection = readOffsetReferenceDeflection(reader);
			presentFlags |= 1 << 19;
			return;
		}
		if (containsIgnoreCase(field, referenceEffortAliases)) {
			checkNotSetTwice((presentFlags & (1 << 20)) != 0, "ReferenceEffort");
			referenceEffort = readReferenceEffort(reader);
			presentFlags |= 1 << 20;
			return;
		}
		if (containsIgnoreCase(field, referenceYawAliases)) {
			checkNotSetTwice((presentFlags & (1 << 21)) != 0, "ReferenceYaw");
			referenceYaw = readReferenceYaw(reader);
			presentFlags |= 1 << 21;
			return;
		}
		if (containsIgnoreCase(field, positionLimitAliases)) {
			checkNotSetTwice((presentFlags & (1 << 22)) != 0, "PositionLimit");
			positionLimit = readPositionLimit(reader);
			presentFlags |= 1 << 22;
			return;
		}
		if (containsIgnoreCase(field, velocityLimitAliases)) {
			checkNotSetTwice((presentFlags & (1 << 23)) != 0, "VelocityLimit");
			velocityLimit = readVelocityLimit(reader);
			presentFlags |= 1 << 23;
			return;
		}
		if (containsIgnoreCase(field, effortLimitAliases)) {
			checkNotSetTwice((presentFlags & (1 << 24)) != 0, "EffortLimit");
			effortLimit = readEffortLimit(reader);
			presentFlags |= 1 << 24;
			return;
		}
		if (containsIgnoreCase(field, springConstantAliases)) {
			checkNotSetTwice((presentFlags & (1 << 25)) != 0, "SpringConstant");
			springConstant = readSpringConstant(reader);
			presentFlags |= 1 << 25;
			return;
		}
		if (containsIgnoreCase(field, debug1Aliases)) {
			checkNotSetTwice((presentFlags & (1 << 26)) != 0, "Debug1");
			debug1 = readDebug1(reader);
			presentFlags |= 1 << 26;
			return;
		}
		if (containsIgnoreCase(field, debug2Aliases)) {
			checkNotSetTwice((presentFlags & (1 << 27)) != 0, "Debug2");
			debug2 = readDebug2(reader);
			presentFlags |= 1 << 27;
			return;
		}
		if (containsIgnoreCase(field, debug3Aliases)) {
			checkNotSetTwice((presentFlags & (1 << 28)) != 0, "Debug3");
			debug3 = readDebug3(reader);
			presentFlags |= 1 << 28;
			return;
		}
		if (containsIgnoreCase(field, debug4Aliases)) {
			checkNotSetTwice((presentFlags & (1 << 29)) != 0, "Debug4");
			debug4 = readDebug4(reader);
			presentFlags |= 1 << 29;
			return;
		}
		if (containsIgnoreCase(field, debug5Aliases)) {
			checkNotSetTwice((presentFlags & (1 << 30)) != 0, "Debug5");
			debug5 = readDebug5(reader);
			presentFlags |= 1 << 30;
			return;
		}
		// Sets bit 31, the sign bit, so presentFlags becomes negative once Debug6 is given. Only
		// != 0 tests are applied to it, so this is harmless.
		if (containsIgnoreCase(field, debug6Aliases)) {
			checkNotSetTwice((presentFlags & (1 << 31)) != 0, "Debug6");
			debug6 = readDebug6(reader);
			presentFlags |= 1 << 31;
			return;
		}
		// From Debug7 on, the bits live in presentFlags2 and are numbered again from 0.
		if (containsIgnoreCase(field, debug7Aliases)) {
			checkNotSetTwice((presentFlags2 & (1 << 0)) != 0, "Debug7");
			debug7 = readDebug7(reader);
			presentFlags2 |= 1 << 0;
			return;
		}
		if (containsIgnoreCase(field, debug8Aliases)) {
			checkNotSetTwice((presentFlags2 & (1 << 1)) != 0, "Debug8");
			debug8 = readDebug8(reader);
			presentFlags2 |= 1 << 1;
			return;
		}
		if (containsIgnoreCase(field, debug9Aliases)) {
			checkNotSetTwice((presentFlags2 & (1 << 2)) != 0, "Debug9");
			debug9 = readDebug9(reader);
			presentFlags2 |= 1 << 2;
			return;
		}
		if (containsIgnoreCase(field, appendLogAliases)) {
			checkNotSetTwice((presentFlags2 & (1 << 3)) != 0, "AppendLog");
			appendLog = readAppendLog(reader);
			presentFlags2 |= 1 << 3;
			return;
		}
		if (containsIgnoreCase(field, clearLogAliases)) {
			checkNotSetTwice((presentFlags2 & (1 << 4)) != 0, "ClearLog");
			clearLog = readClearLog(reader);
			presentFlags2 |= 1 << 4;
			return;
		}
		if (containsIgnoreCase(field, accelIncludeGravityAliases)) {
			checkNotSetTwice((presentFlags2 & (1 << 5)) != 0, "AccelIncludeGravity");
			accelIncludeGravity = readAccelIncludeGravity(reader);
			presentFlags2 |= 1 << 5;
			return;
		}
		if (containsIgnoreCase(field, pinLabelsAAliases)) {
			checkNotSetTwice((presentFlags2 & (1 << 6)) != 0, "PinLabelsA");
			pinLabelsA = readPinLabelsA(reader);
			presentFlags2 |= 1 << 6;
			return;
		}
		if (containsIgnoreCase(field, pinLabelsBAliases)) {
			checkNotSetTwice((presentFlags2 & (1 << 7)) != 0, "PinLabelsB");
			pinLabelsB = readPinLabelsB(reader);
			presentFlags2 |= 1 << 7;
			return;
		}
		// The last named option. MobileLayout takes bit 8 of presentFlags2, so bits 9 and up of
		// that word are free for further options.
		if (containsIgnoreCase(field, mobileLayoutAliases)) {
			checkNotSetTwice((presentFlags2 & (1 << 8)) != 0, "MobileLayout");
			mobileLayout = readMobileLayout(reader);
			presentFlags2 |= 1 << 8;
			return;
		}
		// Reached only when no alias array matched the field. The exception is built by
		// unrecognizedParameter from the field and allAliases, and is thrown here rather than
		// inside that helper, so setOption() ends at the first unknown name.
		throw unrecognizedParameter(field, allAliases);
	}

}
