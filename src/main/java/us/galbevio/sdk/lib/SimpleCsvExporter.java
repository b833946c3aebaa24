/*
 * Exporter that writes the simple CSV layout through CsvLogWriter.openSimple.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

final class SimpleCsvExporter extends CsvExporter {

    @Override
    protected final CsvLogWriter openWriter(String outputPath) throws IOException {
        return CsvLogWriter.openSimple(outputPath);
    }

}
