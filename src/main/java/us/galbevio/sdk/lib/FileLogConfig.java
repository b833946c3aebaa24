/*
 * Parses file-logging options from a value list into a directory, a file name and a start time,
 * and leaves the conversion of each raw value to subclasses through the abstract parse methods.
 * load resets every field to its default, attaches the list with init and then calls parseAll, and
 * setOption is the hook through which each named argument is routed by key. A bit mask records
 * which options were given, so the has methods can tell a parsed value from a default and a second
 * use of one option in the same load is rejected.
 */
package us.galbevio.sdk.lib;

import java.io.File;

/**
 * Supported argument names and values for file logging
 *
 */
abstract class FileLogConfig extends ArgParser {

    // <editor-fold defaultstate="collapsed" desc="getters/setters">
    /**
     * Accessor for field {@link FileLogConfig#directory}
     *
     * @return value of {@link FileLogConfig#directory}
     */
    public File getDirectory() {
        // Holds defaultDirectory after reset until a Directory or dir argument has been parsed.
        return directory;
    }

    /**
     * Flag indicating if field {@link FileLogConfig#directory} is set to a non-default value
     *
     * @return true if {@link FileLogConfig#directory} is set to a non-default value, else false
     */
    public boolean hasDirectory() {
        // Bit 0x01 is set in setOption only after parseDirectory returns, so a parse that throws
        // leaves this false.
        return (flags & 0x01) != 0;
    }

    /**
     * Set {@link FileLogConfig#directory} to the provided dynamic value
     *
     * @param arg argument to parse {@link FileLogConfig#directory} from
     */
    protected abstract File parseDirectory(DynamicValue arg);

    /**
     * Names that select the directory option; setOption matches the argument name against each
     * entry through containsIgnoreCase.
     */
    private static final String[] DIRECTORY_KEYS = new String[]{
            /*[0]*/        "Directory", "dir"};

    /**
     * Default value for {@link FileLogConfig#directory}
     */
    protected File defaultDirectory = null;

    /**
     * Parsed value for {@link FileLogConfig#directory}
     */
    private File directory;

    /**
     * Accessor for field {@link FileLogConfig#fileName}
     *
     * @return value of {@link FileLogConfig#fileName}
     */
    public File getFileName() {
        return fileName;
    }

    /**
     * Flag indicating if field {@link FileLogConfig#fileName} is set to a non-default value
     *
     * @return true if {@link FileLogConfig#fileName} is set to a non-default value, else false
     */
    public boolean hasFileName() {
        return (flags & 0x02) != 0;
    }

    /**
     * Set {@link FileLogConfig#fileName} to the provided dynamic value
     *
     * @param arg argument to parse {@link FileLogConfig#fileName} from
     */
    protected abstract File parseFileName(DynamicValue arg);

    /**
     * Names that select the file name option, matched the same way as the directory keys.
     */
    private static final String[] FILE_NAME_KEYS = new String[]{
            /*[0]*/        "FileName", "file"};

    /**
     * Default value for {@link FileLogConfig#fileName}
     */
    private File defaultFileName = null;

    /**
     * Parsed value for {@link FileLogConfig#fileName}
     */
    private File fileName;

    /**
     * Accessor for field {@link FileLogConfig#startTime}
     *
     * @return value of {@link FileLogConfig#startTime}
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Flag indicating if field {@link FileLogConfig#startTime} is set to a non-default value
     *
     * @return true if {@link FileLogConfig#startTime} is set to a non-default value, else false
     */
    public boolean hasStartTime() {
        // Bit 0x04 matches the 1 << 2 bit that setOption sets for the start time.
        return (flags & 0x04) != 0;
    }

    /**
     * Set {@link FileLogConfig#startTime} to the provided dynamic value
     *
     * @param arg argument to parse {@link FileLogConfig#startTime} from
     */
    protected abstract long parseStartTime(DynamicValue arg);

    /**
     * Only one name selects the start time option.
     */
    private static final String[] START_TIME_KEYS = new String[]{
            /*[0]*/        "StartTime"};

    /**
     * Parameter names listed when an unknown parameter is passed
     */
    private static final String[] PARAMETER_NAMES = new String[]{
            /*[0]*/        "Directory", "FileName"};

    /**
     * Default value for {@link FileLogConfig#startTime}
     */
    private long defaultStartTime = 0L;

    /**
     * Parsed value for {@link FileLogConfig#startTime}
     */
    private long startTime;

    /**
     * Flags to check for illegal duplicate parameters
     */
    private int flags = 0;
    // </editor-fold>

    @Override
    public void reset() {
        // The base parser is reset first, then every option returns to its default and the flags
        // are cleared, so nothing from an earlier load counts as set.
        super.reset();
        directory = defaultDirectory;
        fileName = defaultFileName;
        startTime = defaultStartTime;
        flags = 0;
    }

    /**
     * The order is required: reset clears the previous values and flags, init attaches the new
     * list and parseAll consumes it; without reset, an option given in an earlier call would be
     * reported as a duplicate.
     */
    public void load(ArgumentList args) {
        reset();
        init(args);
        parseAll();
    }

    /**
     * Each branch checks its bit, parses the value and only then sets the bit. Example: arguments
     * dir, a, Directory, b hit the same keys, so the second finds bit 0 already set and
     * checkNotSetTwice rejects it.
     */
    @Override
    protected final void setOption(String argName, DynamicValue arg) {
        // Set option if name is recognized. Exit early to check for duplicate assignment
        if (containsIgnoreCase(argName, DIRECTORY_KEYS)) {
            // The duplicate check runs before parsing, so a repeated option fails even if its new
            // value would parse.
            checkNotSetTwice((flags & 1 << 0) != 0, "Directory");
            directory = parseDirectory(arg);
            flags |= 1 << 0;
            return;
        }
        // Branches are tested in order, and each returns as soon as a key matches.
        if (containsIgnoreCase(argName, FILE_NAME_KEYS)) {
            checkNotSetTwice((flags & 1 << 1) != 0, "FileName");
            fileName = parseFileName(arg);
            flags |= 1 << 1;
            return;
        }
        if (containsIgnoreCase(argName, START_TIME_KEYS)) {
            checkNotSetTwice((flags & 1 << 2) != 0, "StartTime");
            startTime = parseStartTime(arg);
            flags |= 1 << 2;
            return;
        }
        // Throw if there was no match
        throw unrecognizedParameter(argName, PARAMETER_NAMES);
    }

}
