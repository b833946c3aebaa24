package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.CommandStruct;
import us.galbevio.sdk.matlab.structs.GainStruct;
import us.galbevio.sdk.matlab.structs.IoCommandStruct;

abstract class ModuleSettings extends ParameterParser {
	
	// Parameter Keys
	private static final String[] COMMAND_KEYS = {"Command", "cmd"};
	private static final String[] IO_COMMAND_KEYS = {"IoCommand", "IO", "IoCmd"};
	private static final String[] GAINS_KEYS = {"Gains"};
	private static final String[] LED_KEYS = {"Led"};
	private static final String[] NAME_KEYS = {"Name"};
	private static final String[] FAMILY_KEYS = {"Family", "groupname", "group_name"};
	private static final String[] PERSIST_KEYS = {"Persist"};
	private static final String[] BOOT_KEYS = {"Boot"};
	private static final String[] RESET_KEYS = {"Reset"};
	private static final String[] SPRING_CONSTANT_KEYS = {"SpringConstant"};
	private static final String[] ENCODER_POSITION_KEYS = {"EncoderPosition"};
	private static final String[] POSITION_LIMIT_KEYS = {"PositionLimit", "PosLim"};
	private static final String[] DEBUG1_KEYS = {"Debug1"};
	private static final String[] DEBUG2_KEYS = {"Debug2"};
	private static final String[] DEBUG3_KEYS = {"Debug3"};
	private static final String[] DEBUG4_KEYS = {"Debug4"};
	private static final String[] DEBUG5_KEYS = {"Debug5"};
	private static final String[] DEBUG6_KEYS = {"Debug6"};
	private static final String[] DEBUG7_KEYS = {"Debug7"};
	private static final String[] DEBUG8_KEYS = {"Debug8"};
	private static final String[] DEBUG9_KEYS = {"Debug9"};
	private static final String[] ALL_KEYS = new String[] {"Command", "IoCommand", "Gains", "Led", "Name", "Family", "Persist", "Boot", "Reset", "PositionLimit"};

	// Parameter / Field
	private CommandStruct command;
	private IoCommandStruct ioCommand;
	private CommandStruct commandOverride;
	private IoCommandStruct ioCommandOverride;
	private GainStruct gains;
	private int[][] led;
	private String[] name;
	private String[] family;
	private boolean[] persist;
	private boolean[] boot;
	private boolean[] reset;
	private double[] springConstant;
	private double[] encoderPosition;
	private double[][] positionLimit;
	private double[] debug1;
	private double[] debug2;
	private double[] debug3;
	private double[] debug4;
	private double[] debug5;
	private double[] debug6;
	private double[] debug7;
	private double[] debug8;
	private double[] debug9;

	// Valid state
	private int flags = 0;

	
	// --- Type info methods ---
	
	public boolean hasCommand() {
		return (flags & (1 << 0)) != 0; // set if defined in param
	}
	
	public CommandStruct getCommand() {
		return command; // may be null
	}
	
	protected abstract CommandStruct readCommand(DynamicValue value);
		
	public boolean hasIoCommand() {
		return (flags & (1 << 1)) != 0; // set if defined in param
	}
	
	public IoCommandStruct getIoCommand() {
		return ioCommand; // may be null
	}
	
	protected abstract IoCommandStruct readIoCommand(DynamicValue value);
		
	public CommandStruct getCommandOverride() {
		return commandOverride; // may be null
	}
	
	public boolean hasCommandOverride() {
		return (flags & (1 << 2)) != 0; // set if defined in param
	}
	
	protected abstract CommandStruct readCommandOverride(DynamicValue value);
		
	public IoCommandStruct getIoCommandOverride() {
		return ioCommandOverride; // may be null
	}
	
	public boolean hasIoCommandOverride() {
		return (flags & (1 << 3)) != 0; // set if defined in param
	}
	
	protected abstract IoCommandStruct readIoCommandOverride(DynamicValue value);
		
	public GainStruct getGains() {
		return gains; // may be null
	}
	
	public boolean hasGains() {
		return (flags & (1 << 4)) != 0; // set if defined in param
	}
	
	protected abstract GainStruct readGains(DynamicValue value);
		
	public int[][] getLed() {
		return led; // may be null
	}
	
	public boolean hasLed() {
		return (flags & (1 << 5)) != 0; // set if defined in param
	}
	
	protected abstract int[][] readLed(DynamicValue value);
		
	public String[] getName() {
		return name; // may be null
	}
	
	public boolean hasName() {
		return (flags & (1 << 6)) != 0; // set if defined in param
	}
	
	protected abstract String[] readName(DynamicValue value);
		
	public String[] getFamily() {
		return family; // may be null
	}
	
	public boolean hasFamily() {
		return (flags & (1 << 7)) != 0; // set if defined in param
	}
	
	protected abstract String[] readFamily(DynamicValue value);
		
	public boolean[] getPersist() {
		return persist; // may be null
	}
	
	public boolean hasPersist() {
		return (flags & (1 << 8)) != 0; // set if defined in param
	}
	
	protected abstract boolean[] readPersist(DynamicValue value);
		
	public boolean[] getBoot() {
		return boot; // may be null
	}
	
	public boolean hasBoot() {
		return (flags & (1 << 9)) != 0; // set if defined in param
	}
	
	protected abstract boolean[] readBoot(DynamicValue value);
		
	public boolean[] getReset() {
		return reset; // may be null
	}
	
	public boolean hasReset() {
		return (flags & (1 << 10)) != 0; // set if defined in param
	}
	
	protected abstract boolean[] readReset(DynamicValue value);
		
	public double[] getSpringConstant() {
		return springConstant; // may be null
	}
	
	public boolean hasSpringConstant() {
		return (flags & (1 << 11)) != 0; // set if defined in param
	}
	
	protected abstract double[] readSpringConstant(DynamicValue value);
		
	public double[] getEncoderPosition() {
		return encoderPosition; // may be null
	}
	
	public boolean hasEncoderPosition() {
		return (flags & (1 << 12)) != 0; // set if defined in param
	}
	
	protected abstract double[] readEncoderPosition(DynamicValue value);
		
	public double[][] getPositionLimit() {
		return positionLimit; // may be null
	}
	
	public boolean hasPositionLimit() {
		return (flags & (1 << 13)) != 0; // set if defined in param
	}
	
	protected abstract double[][] readPositionLimit(DynamicValue value);
		
	public double[] getDebug1() {
		return debug1; // may be null
	}
	
	public boolean hasDebug1() {
		return (flags & (1 << 14)) != 0; // set if defined in param
	}
	
	protected abstract double[] readDebug1(DynamicValue value);
		
	public double[] getDebug2() {
		return debug2; // may be null
	}
	
	public boolean hasDebug2() {
		return (flags & (1 << 15)) != 0; // set if defined in param
	}
	
	protected abstract double[] readDebug2(DynamicValue value);
		
	public double[] getDebug3() {
		return debug3; // may be null
	}
	
	public boolean hasDebug3() {
		return (flags & (1 << 16)) != 0; // set if defined in param
	}
	
	protected abstract double[] readDebug3(DynamicValue value);
		
	public double[] getDebug4() {
		return debug4; // may be null
	}
	
	public boolean hasDebug4() {
		return (flags & (1 << 17)) != 0; // set if defined in param
	}
	
	protected abstract double[] readDebug4(DynamicValue value);
		
	public double[] getDebug5() {
		return debug5; // may be null
	}
	
	public boolean hasDebug5() {
		return (flags & (1 << 18)) != 0; // set if defined in param
	}
	
	protected abstract double[] readDebug5(DynamicValue value);
		
	public double[] getDebug6() {
		return debug6; // may be null
	}
	
	public boolean hasDebug6() {
		return (flags & (1 << 19)) != 0; // set if defined in param
	}
	
	protected abstract double[] readDebug6(DynamicValue value);
		
	public double[] getDebug7() {
		return debug7; // may be null
	}
	
	public boolean hasDebug7() {
		return (flags & (1 << 20)) != 0; // set if defined in param
	}
	
	protected abstract double[] readDebug7(DynamicValue value);
		
	public double[] getDebug8() {
		return debug8; // may be null
	}
	
	public boolean hasDebug8() {
		return (flags & (1 << 21)) != 0; // set if defined in param
	}
	
	protected abstract double[] readDebug8(DynamicValue value);
		
	public double[] getDebug9() {
		return debug9; // may be null
	}
	
	public boolean hasDebug9() {
		return (flags & (1 << 22)) != 0; // set if defined in param
	}
	
	protected abstract double[] readDebug9(DynamicValue value);
		
	
	// --- Initialization / Read methods ---
	
	@Override
	public void reset() {
		super.reset();

		// Reset fields, flags
		command = null;
		ioCommand = null;
		commandOverride = null;
		ioCommandOverride = null;
		gains = null;
		led = null;
		name = null;
		family = null;
		persist = null;
		boot = null;
		reset = null;
		springConstant = null;
		encoderPosition = null;
		positionLimit = null;
		debug1 = null;
		debug2 = null;
		debug3 = null;
		debug4 = null;
		debug5 = null;
		debug6 = null;
		debug7 = null;
		debug8 = null;
		debug9 = null;
		flags = 0;
	}

	
	public void load(ArgumentList arguments) {
		reset();

		// Load in new arguments
		initialize(arguments);
		
		// Parse unflagged
		if (hasMoreArguments()) {
			command = readCommand(nextArgument());
			if (command != null) {
				flags |= (1 << 0);
			} else {
				unreadArgument();
			}
		}
		if (hasMoreArguments()) {
			ioCommand = readIoCommand(nextArgument());
			if (ioCommand != null) {
				flags |= (1 << 1);
			} else {
				unreadArgument();
			}
		}

		// Load name value pairs
		super.parseNameValuePairs();
				
	}
	
	
	@Override
	protected final void parseParameter(String key, DynamicValue value) {
		
		// --- Try to match a known parameter key and convert ---
		if (matchesAny(key, COMMAND_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 2)) != 0, "Command");
			
			commandOverride = readCommandOverride(value);
			flags |= (1 << 2);
			
		} else if (matchesAny(key, IO_COMMAND_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 3)) != 0, "IoCommand");
			
			ioCommandOverride = readIoCommandOverride(value);
			flags |= (1 << 3);
			
		} else if (matchesAny(key, GAINS_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 4)) != 0, "Gains");
			
			gains = readGains(value);
			flags |= (1 << 4);
			
		} else if (matchesAny(key, LED_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 5)) != 0, "Led");
			
			led = readLed(value);
			flags |= (1 << 5);
			
		} else if (matchesAny(key, NAME_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 6)) != 0, "Name");
			
			name = readName(value);
			flags |= (1 << 6);
			
		} else if (matchesAny(key, FAMILY_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 7)) != 0, "Family");
			
			family = readFamily(value);
			flags |= (1 << 7);
			
		} else if (matchesAny(key, PERSIST_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 8)) != 0, "Persist");
			
			persist = readPersist(value);
			flags |= (1 << 8);
			
		} else if (matchesAny(key, BOOT_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 9)) != 0, "Boot");
			
			boot = readBoot(value);
			flags |= (1 << 9);
			
		} else if (matchesAny(key, RESET_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 10)) != 0, "Reset");
			
			reset = readReset(value);
			flags |= (1 << 10);
			
		} else if (matchesAny(key, SPRING_CONSTANT_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 11)) != 0, "SpringConstant");
			
			springConstant = readSpringConstant(value);
			flags |= (1 << 11);
			
		} else if (matchesAny(key, ENCODER_POSITION_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 12)) != 0, "EncoderPosition");
			
			encoderPosition = readEncoderPosition(value);
			flags |= (1 << 12);
			
		} else if (matchesAny(key, POSITION_LIMIT_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 13)) != 0, "PositionLimit");
			
			positionLimit = readPositionLimit(value);
			flags |= (1 << 13);
			
		} else if (matchesAny(key, DEBUG1_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 14)) != 0, "Debug1");
			
			debug1 = readDebug1(value);
			flags |= (1 << 14);
			
		} else if (matchesAny(key, DEBUG2_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 15)) != 0, "Debug2");
			
			debug2 = readDebug2(value);
			flags |= (1 << 15);
			
		} else if (matchesAny(key, DEBUG3_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 16)) != 0, "Debug3");
			
			debug3 = readDebug3(value);
			flags |= (1 << 16);
			
		} else if (matchesAny(key, DEBUG4_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 17)) != 0, "Debug4");
			
			debug4 = readDebug4(value);
			flags |= (1 << 17);
			
		} else if (matchesAny(key, DEBUG5_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 18)) != 0, "Debug5");
			
			debug5 = readDebug5(value);
			flags |= (1 << 18);
			
		} else if (matchesAny(key, DEBUG6_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 19)) != 0, "Debug6");
			
			debug6 = readDebug6(value);
			flags |= (1 << 19);
			
		} else if (matchesAny(key, DEBUG7_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 20)) != 0, "Debug7");
			
			debug7 = readDebug7(value);
			flags |= (1 << 20);
			
		} else if (matchesAny(key, DEBUG8_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 21)) != 0, "Debug8");
			
			debug8 = readDebug8(value);
			flags |= (1 << 21);
			
		} else if (matchesAny(key, DEBUG9_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 22)) != 0, "Debug9");
			
			debug9 = readDebug9(value);
			flags |= (1 << 22);
			
		} else  { 
			throw unrecognizedParameter(key, ALL_KEYS);
		}
	}
	
}
