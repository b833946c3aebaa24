/*
 * The raw format keeps the binary log as it is: the result is the log file itself.
 */
package us.galbevio.sdk.lib;

import java.io.File;

final class RawConverter implements FileConverter<File> {

    static RawConverter create() {
        return new RawConverter();
    }

    @Override
    public File convert(File inputLog, String destinationPath) {
        return inputLog;
    }

}
