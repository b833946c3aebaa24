/*
 * Supplies the writer that produces the simple CSV layout via FileLogWriter.openForWriting.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

final class SimpleCsvConverter extends CsvConverter {

    @Override
    protected final FileLogWriter openWriter(String target) throws IOException {
        return FileLogWriter.openForWriting(target);
    }

}
