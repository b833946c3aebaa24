/*
 * Accepts an existing file named by a string, trying the path as given and then with format
 * appended, so "robot" also finds "robot.xml".
 */
package us.galbevio.sdk.lib;

import java.io.File;

public final class XmlInputParser extends InputFileParser {

    public String format = "xml";

    @Override
    protected final File parseInputFile(DynamicValue arg) {
        File inputFile = ArgFileUtils.toInputFile(arg);
        if (inputFile != null) {
            if (inputFile.exists()) return inputFile;
            File abs = ArgFileUtils.withExtension(inputFile, format);
            if (abs.exists()) return abs;
        }
        // inputFile is null here when the value was not a string, and the message then shows
        // "input: null".
        throw unsupportedArgument(position(), "path to an existing " + format + " file with or without extension " +
                "(input: " + inputFile + ")");
    }

}
