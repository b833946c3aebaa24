package us.galbevio.sdk.lib;

import java.io.File;

/**
 * Accepts one path to an existing file, trying the path as given and then with format appended as
 * an extension.
 */
public final class XmlFileInputParam extends FileInputParam {

    /**
     * Read at parse time, so it must be changed before parse, as the YAML reader does.
     */
    public String format = "xml";


    @Override
    protected final File parseInputFile(DynamicValue arg) {
        File file = FilePathUtil.parseInputFile(arg);
        if (file != null) {
            if (file.exists())
                return file;
            File withExt = FilePathUtil.withExtension(file, format);
            if (withExt.exists())
                return withExt;
        }
        // When the argument was not text, file is null and the message shows input: null.
        throw unsupportedArgument(getArgIndex(), "path to an existing " + format + " file with or without extension (input: " + file + ")");
    }


}
