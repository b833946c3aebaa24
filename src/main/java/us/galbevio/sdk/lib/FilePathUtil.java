/*
 * Helpers that turn a text argument into a resolved File and add a required extension.
 */
package us.galbevio.sdk.lib;

import java.io.File;

public final class FilePathUtil {

    static File withExtension(File file, String ext) {
        String tempExt = com.google.common.io.Files.getFileExtension(file.getPath());
        // The extension compare ignores case, so gains.XML is kept, while gains gets .xml and
        // gains.txt becomes gains.txt.xml.
        if (!ext.equalsIgnoreCase(tempExt))
            return new File(file.getPath() + "." + ext);
        else
            return file;
    }

    static File parseInputFile(DynamicValue arg) {
        if(arg.isName())
            return FileResolver.resolvePath(null, new File(arg.getText()));
        // Any non-text argument yields null, which callers treat as a rejection.
        return null;
    }

    // Resolves an output path and makes sure it has an xml extension
    static File parseOutputFile(DynamicValue arg, int index) {
        File file = parseInputFile(arg);
        if (file != null)
            return withExtension(file, "xml");
        // index is taken as 0-based and reported 1-based.
        String message = new StringBuilder("Unsupported argument at (").append(index + 1).append("). Expected: ")
                .append("path to an output file").toString();
        throw new IllegalArgumentException(message);
    }

}
