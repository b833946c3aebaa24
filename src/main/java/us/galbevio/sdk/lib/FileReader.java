/*
 * Common conversion contract: turns a log file into a result, given an extension-less target path.
 */
package us.galbevio.sdk.lib;

import java.io.File;
import java.io.IOException;

interface FileReader<T> extends FileConverter<T> {

    T convert(File file, String path) throws IOException;

}
