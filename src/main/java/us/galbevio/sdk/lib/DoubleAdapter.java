/*
 * Converts between XML attribute text and Double values, accepting plain numbers, nan and infinity
 * spellings, and arithmetic formulas evaluated by ExpressionParser.
 */
package us.galbevio.sdk.lib;

import javax.xml.stream.XMLStreamException;

import us.galbevio.core.io.xml.util.Converter;

public final class DoubleAdapter extends Converter {
    private static Double parseDoubleOrFormula(String text) throws XMLStreamException {
        try {
            try {
                return Double.parseDouble(text);
            } catch (NumberFormatException notANumber) {
                // This is reached only after parseDouble rejected the text, which happens for
                // lower-case spellings such as "nan" or "inf"; "nan" gives null.
                if ("nan".equalsIgnoreCase(text)) return null;
                if ("-inf".equalsIgnoreCase(text) || "-infinity".equalsIgnoreCase(text))
                    return Double.NEGATIVE_INFINITY;
                if ("inf".equalsIgnoreCase(text) || "infinity".equalsIgnoreCase(text))
                    return Double.POSITIVE_INFINITY;
                // Any other text is evaluated as a formula; for example, "pi/2" gives about
                // 1.5708.
                return ExpressionParser.evaluate(text);
            }
        } catch (Exception e) {
            // Every failure, including the parser's IllegalArgumentException, becomes one
            // XMLStreamException that quotes the input and the cause message.
            throw new XMLStreamException("Invalid floating point number: '" + text + "'. Expected number or formula (" + e.getMessage() + ")");
        }
    }

    @Override
    public final String format(Object value) throws Exception {
        Double num = ((Double) value);
        // Null maps back to null, so a value parsed from "nan" formats as null, not text.
        return num == null ? null : Double.toString(num);
    }

    @Override
    public final Object parse(String from) throws Exception {
        return parseDoubleOrFormula(from);
    }

}
