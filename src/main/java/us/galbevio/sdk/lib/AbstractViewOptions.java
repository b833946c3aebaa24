/*
 * Parses two optional named settings, a log format and a view, from an argument list, delegating
 * conversion to subclass methods and falling back to the protected defaults a subclass assigns.
 * parse() resets to those defaults before reading pairs, so nothing carries over between calls.
 * Bit 0x1 of presentFlags marks a log format and 0x2 a view; the bits only catch a key given
 * twice, since no presence accessors are exposed.
 */
package us.galbevio.sdk.lib;

abstract class AbstractViewOptions extends ArgErrors {

    /**
     * The file format
     */
   public LogFormat getLogFormat() { return logFormat; }
    private LogFormat logFormat;
    private static final String[] logFormatKeys = new String[]{"LogFormat", "format"};

    /**
     * The layout for the struct
     */
   public LoggingMode getView() { return view; }
    private LoggingMode view;
    private static final String[] viewKeys = new String[]{"View"};

    /**
     * Parsing / validation / conversions for single value options / args
     */
    protected LogFormat defaultLogFormat = null;
    protected abstract LogFormat parseLogFormat(DynamicValue reader);

    protected LoggingMode defaultView = null;
    protected abstract LoggingMode parseView(DynamicValue reader);


    @Override
    public void reset() {
        super.reset();

        logFormat = defaultLogFormat;
        view = defaultView;
        presentFlags = 0;
    }

    public void parse(ArgumentList args) {
        reset();
        init(args);
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String identifier, DynamicValue value) {
        if (matchesAny(identifier, logFormatKeys)) {
            checkNotSetTwice((presentFlags & 0x1) != 0, "LogFormat");
            logFormat = parseLogFormat(value);
            presentFlags |= 0x1;
            return;
        }
        if (matchesAny(identifier, viewKeys)) {
            checkNotSetTwice((presentFlags & 0x2) != 0, "View");
            view = parseView(value);
            presentFlags |= 0x2;
            return;
        }
        throw unrecognizedParam(identifier, allKeys);
    }

    private int presentFlags = 0;
    private static final String[] allKeys = new String[]{"LogFormat", "format", "View"};


}
