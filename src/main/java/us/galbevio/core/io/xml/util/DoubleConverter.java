/*
 * Parsing passes null through and delegates other text to XmlValues.parseDouble; format uses
 * Double.toString, so 1 comes out as "1.0".
 */
package us.galbevio.core.io.xml.util;

public final class DoubleConverter extends Converter<String, Double> {

    @Override
    public Double parse(String text) throws Exception {
        return text == null ? null : XmlValues.parseDouble(text);
    }

    @Override
    public String format(Double val) throws Exception {
        return val == null ? null : Double.toString(val);
    }
}
