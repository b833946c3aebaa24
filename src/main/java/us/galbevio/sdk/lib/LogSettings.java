package us.galbevio.sdk.lib;

abstract class LogSettings extends ParameterParser {
	
	// Parameter Keys
	private static final String[] LOG_FORMAT_KEYS = {"LogFormat", "format"};
	private static final String[] VIEW_KEYS = {"View"};
	
	private static final String[] ALL_KEYS = new String[] {"LogFormat", "View"};

	// Parameter / Field
	private LogFormat logFormat;
	protected LogFormat defaultLogFormat = null;
	private LoggingMode view;
	protected LoggingMode defaultView = null;

	// Valid state
	private int flags = 0;

	
	// --- Type info methods ---
	
	public LogFormat getLogFormat() {
		return logFormat;
	}
	
	protected abstract LogFormat readLogFormat(DynamicValue value);
		
	public LoggingMode getView() {
		return view;
	}
	
	protected abstract LoggingMode readView(DynamicValue value);
		
	
	// --- Initialization / Read methods ---
	
	@Override
	public void reset() {
		super.reset();

		// Reset fields, flags
		logFormat = defaultLogFormat;
		view = defaultView;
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
		if (matchesAny(key, LOG_FORMAT_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 0)) != 0, "LogFormat");
			
			logFormat = readLogFormat(value);
			flags |= (1 << 0);
			
		} else if (matchesAny(key, VIEW_KEYS)) {
			// Check if already set
			checkNotSet((flags & (1 << 1)) != 0, "View");
			
			view = readView(value);
			flags |= (1 << 1);
			
		} else  { 
			throw unrecognizedParameter(key, ALL_KEYS);
		}
	}
	
}
