package us.galbevio.sdk.lib;

import java.io.File;

abstract class LogFileSettings extends ParameterParser {
	
	// Parameter Keys
	private static final String[] DIRECTORY_KEYS = {"Directory", "dir"};
	private static final String[] FILE_NAME_KEYS = {"FileName", "file"};
	private static final String[] START_TIME_KEYS = {"StartTime"};
	
	private static final String[] ALL_KEYS = new String[] {"Directory", "FileName"};

	// Parameter / Field
	private File directory;
	private File fileName;
	private long startTime;

	// Valid state
	private int flags = 0;

	
	// --- Type info methods ---
	
	public File getDirectory() {
		return directory; // may be null
	}
	
	public boolean hasDirectory() {
		return (flags & (1 << 0)) != 0; // set if defined in param
	}
	
	protected abstract File readDirectory(DynamicValue value);
		
	public File getFileName() {
		return fileName; // may be null
	}
	
	public boolean hasFileName() {
		return (flags & (1 << 1)) != 0; // set if defined in param
	}
	
	protected abstract File readFileName(DynamicValue value);
		
	public long getStartTime() {
		return startTime;
	}
	
	public boolean hasStartTime() {
		return (flags & (1 << 2)) != 0; // set if defined in param
	}
	
	protected abstract long readStartTime(DynamicValue value);
		
	
	// --- Initialization / Read methods ---
	
	@Override
	public void reset() {
		super.reset();

		// Reset fields, flags
		directory = null;
		fileName = null;
		startTime = 0;
		flags = 0;
	}

	
	public void load(ArgumentList arguments) {
		reset();

		// Load in new arguments
		initialize(arguments);
		

		// Load name value pairs
		super.parseNameValuePairs();
				
	}
	
	
	@Override
	protected final void parseParameter(String key, DynamicValue value) {
		
		// --- Try to match a known parameter key and convert ---
		if (matchesAny(key, DIRECTORY_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 0)) != 0, "Directory");
			
			directory = readDirectory(value);
			flags |= (1 << 0);
			
		} else if (matchesAny(key, FILE_NAME_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 1)) != 0, "FileName");
			
			fileName = readFileName(value);
			flags |= (1 << 1);
			
		} else if (matchesAny(key, START_TIME_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 2)) != 0, "StartTime");
			
			startTime = readStartTime(value);
			flags |= (1 << 2);
			
		} else  { 
			throw unrecognizedParameter(key, ALL_KEYS);
		}
	}
	
}
