/*
 * Exporter that writes the full CSV layout through CsvLogWriter.openFull.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

final class FullCsvExporter extends CsvExporter {

    @Override
    protected final CsvLogWriter openWriter(String outputPath) throws IOException {
        return CsvLogWriter.openFull(outputPath);
    }

}
