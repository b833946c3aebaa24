/*
 * Resolves the HRDF file argument through LogFiles.parseHrdfFile and passes the current argument
 * index for error reporting.
 */
package us.galbevio.sdk.lib;

import java.io.File;

public final class HrdfFileArgument extends HrdfFileParser {

    @Override
    protected final File readHrdfFile(DynamicValue reader) {
        return LogFiles.parseHrdfFile(reader, index());
    }

}
