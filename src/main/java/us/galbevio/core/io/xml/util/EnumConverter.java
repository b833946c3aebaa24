/*
 * Parses an enum label ignoring case, through a map of lower-cased labels, and warns on stderr
 * when the casing differs from the canonical label. Formatting a constant simply applies the label
 * function.
 */
package us.galbevio.core.io.xml.util;

import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class EnumConverter extends Converter<String, Enum> {

    EnumConverter(Map<String, Enum> labelMap, String labelsAsText, Function<Enum, String> labelFunction) {
        this.labelMap = labelMap;
        this.validValues = labelsAsText;
        this.labelFunction = labelFunction;
    }

    @Override
    public Enum parse(String text) throws Exception {

        // Convert to enum
        Enum result = labelMap.get(text.toLowerCase(Locale.ROOT));
        // A miss means no label matches even ignoring case; the message lists every accepted
        // label.
        if (result == null)
            throw new IllegalArgumentException("Unknown value '" + text + "'. Expected one of: " + validValues);

        // Check casing
        String standardFormat = labelFunction.apply(result);
        // Example: label Fast read as "FAST" is found under key fast, but "Fast" differs from
        // "FAST", so a warning is printed and the constant is still returned.
        if (!standardFormat.equals(text))
            System.err.println("Warning: value '" + text + "' should be written as '" + standardFormat + "'");

        // All good
        return result;
    }

    @Override
    public String format(Enum val) throws Exception {
        return labelFunction.apply(val);
    }

    private Map<String, Enum> labelMap;
    private String validValues;
    private Function<Enum, String> labelFunction;

}
