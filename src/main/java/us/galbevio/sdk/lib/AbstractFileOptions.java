/*
 * Holds three optional named settings, a directory, a file name and a start time, read from an
 * argument list as name/value pairs, with value conversion left to the subclass parse methods.
 * parse() first calls reset() to restore the defaults and clear every presence bit, then
 * init(args) and parseNameValuePairs(); handleParam is the hook that dispatches each identifier.
 * Each setting owns one bit in presentFlags, and the hasX accessors read that bit, so a value
 * counts as given only if its key appeared during the current parse.
 */
package us.galbevio.sdk.lib;

import java.io.File;

/**
 * File options
 */
abstract class AbstractFileOptions extends ArgErrors {

    /**
     * The directory containing the file
     */
   public File getDirectory() { return directory; }
    private File directory;
    public boolean hasDirectory() { return (presentFlags & 0x1) != 0; }
    /**
     * Both aliases share the directory field and bit 0x1, so "Directory" followed by "dir" counts
     * as the same option given twice.
     */
    private static final String[] directoryKeys = new String[]{"Directory", "dir"};

    /**
     * The name of the file
     */
   public File getFileName() { return fileName; }
    private File fileName;
    public boolean hasFileName() { return (presentFlags & 0x2) != 0; }
    private static final String[] fileNameKeys = new String[]{"FileName", "file"};

    /**
     * The start time
     */
   public long getStartTime() { return startTime; }
    private long startTime;
    public boolean hasStartTime() { return (presentFlags & 0x4) != 0; }
    private static final String[] startTimeKeys = new String[]{"StartTime"};

    /**
     * Parsing / validation / conversions for single value options / args
     */
    protected File defaultDirectory = null;
    protected abstract File parseDirectory(DynamicValue reader);

    private File defaultFileName = null;
    protected abstract File parseFileName(DynamicValue reader);

    protected abstract long parseStartTime(DynamicValue reader);

    @Override
    public void reset() {
        super.reset();

        directory = defaultDirectory;
        fileName = defaultFileName;
        // The start time has no default field and always returns to 0.
        startTime = 0;
        presentFlags = 0;
    }

    public void parse(ArgumentList args) {
        reset();
        init(args);
        parseNameValuePairs();
    }

    @Override
    protected final void handleParam(String identifier, DynamicValue value) {
        if (matchesAny(identifier, directoryKeys)) {
            // The bit is tested before parsing and set only after parseDirectory returns, so a
            // value that fails to parse leaves the option marked absent.
            checkNotSetTwice(hasDirectory(), "Directory");
            directory = parseDirectory(value);
            presentFlags |= 0x1;
            return;
        }
        if (matchesAny(identifier, fileNameKeys)) {
            checkNotSetTwice(hasFileName(), "FileName");
            fileName = parseFileName(value);
            presentFlags |= 0x2;
            return;
        }
        if (matchesAny(identifier, startTimeKeys)) {
            checkNotSetTwice(hasStartTime(), "StartTime");
            startTime = parseStartTime(value);
            presentFlags |= 0x4;
            return;
        }
        // Any identifier outside the three key lists ends here.
        throw unrecognizedParam(identifier, allKeys);
    }

    private int presentFlags = 0;
    private static final String[] allKeys = new String[]{"Directory", "dir", "FileName", "file", "StartTime"};

}
