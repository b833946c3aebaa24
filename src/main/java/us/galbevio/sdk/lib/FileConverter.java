package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

/**
 * File converter interface
 *
 */
public interface FileConverter<T> {
    /**
     * @param inputLog        input
     * @param destinationPath of resulting file
     * @return the converted file object
     */
    T convert(File inputLog, String destinationPath) throws IOException;
}
