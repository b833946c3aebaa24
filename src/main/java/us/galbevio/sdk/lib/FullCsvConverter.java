/*
 * Supplies the writer that produces the full CSV layout via FileLogWriter.openForWritingAlt.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

final class FullCsvConverter extends CsvConverter {

    @Override
    protected final FileLogWriter openWriter(String target) throws IOException {
        return FileLogWriter.openForWritingAlt(target);
    }

}
