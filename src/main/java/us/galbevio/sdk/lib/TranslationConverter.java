/*
 * Converts the translation attributes of a robot description (trans, com_trans, output_trans,
 * ...): three numbers separated by whitespace, read and written the way TranslationAdapter does
 * it for the JAXB binding.
 */
package us.galbevio.sdk.lib;

import us.galbevio.core.io.xml.util.Converter;

public final class TranslationConverter extends Converter<String, double[]> {

    @Override
    public double[] parse(String text) throws Exception {
        return adapter.unmarshal(text);
    }

    @Override
    public String format(double[] value) {
        return adapter.marshal(value);
    }

    private final TranslationAdapter adapter = new TranslationAdapter();

}
