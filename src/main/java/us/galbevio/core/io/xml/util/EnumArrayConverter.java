/*
 * Converts a delimited list of enum labels. Parse splits the text with the given
 * StringArrayConverter and maps each token through an exact-case label map. Format turns each
 * constant into its label and joins them the same way.
 */
package us.galbevio.core.io.xml.util;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;

import javax.xml.stream.XMLStreamException;

public final class EnumArrayConverter extends Converter<String, Enum[]> {

    EnumArrayConverter(StringArrayConverter delimiter, Enum[] values, Map<String, Enum> valueMap, Function<Enum, String> labelFunction) {
        this.delimiter = delimiter;
        this.values = values;
        this.valueMap = valueMap;
        this.labelFunction = labelFunction;
    }

    @Override
    public Enum[] parse(String text) throws Exception {

        // Split by commas
        String[] tokens = delimiter.parse(text);

        // Set enums
        Enum[] others = Arrays.copyOf(values, tokens.length);
        // Arrays.copyOf keeps the runtime array class of values, so the result has the concrete
        // enum array type; the copied contents are cleared, and every slot is then filled from the
        // tokens.
        Arrays.fill(others, null);
        for (int i = 0; i < tokens.length; i++) {
            others[i] = valueMap.get(tokens[i]);
            // One unknown token fails the whole parse; when used for an attribute,
            // XmlObjectBinding rewraps this with the attribute name and location.
            if (others[i] == null)
                throw new XMLStreamException("Unknown enum label: " + tokens[i]);
        }

        return others;
    }

    @Override
    public String format(Enum[] val) throws Exception {
        // Labels are produced in array order, so token order matches element order.
        String[] tokens = new String[val.length];
        for (int i = 0; i < tokens.length; i++)
            tokens[i] = labelFunction.apply(val[i]);
        return delimiter.format(tokens);
    }

    private StringArrayConverter delimiter;
    private Enum[] values;
    private Map<String, Enum> valueMap;
    private Function<Enum, String> labelFunction;

}
