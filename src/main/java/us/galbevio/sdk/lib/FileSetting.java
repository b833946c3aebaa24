/*
 * Turns a value into a log File through LogFiles.parseLogFile, passing the argument index.
 */
package us.galbevio.sdk.lib;

import java.io.File;

/**
 * Resolves a log file argument
 */
final class FileSetting extends FileOptionBase {

    @Override
    protected final File readFile(DynamicValue value) {
        return LogFiles.parseLogFile(value, argIndex());
    }

}
