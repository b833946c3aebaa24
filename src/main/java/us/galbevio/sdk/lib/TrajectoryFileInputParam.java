/*
 * Parses one robot description file argument via LogFiles.parseHrdfFile.
 */
package us.galbevio.sdk.lib;

import java.io.File;

public final class TrajectoryFileInputParam extends SimpleFileInputParam {

    @Override
    protected final File parseInputFile(DynamicValue arg) {
        return LogFiles.parseHrdfFile(arg, getArgIndex());
    }
}
