package us.galbevio.sdk.lib;

import java.io.File;

/**
 * Resolves a log file argument
 */
final class FileSetting extends AbstractFileSetting {

    @Override
    protected final File resolveFile(DynamicValue value) {
        return LogFiles.parseLogFile(value, argIndex());
    }

}
