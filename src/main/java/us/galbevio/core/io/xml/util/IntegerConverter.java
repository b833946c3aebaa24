/*
 * Converts between decimal text and Integer; parse throws NumberFormatException on null or
 * non-numeric text, and format maps null to null.
 */
package us.galbevio.core.io.xml.util;

final class IntegerConverter extends Converter<String, Integer> {

    @Override
    public Integer parse(String text) throws Exception {
        return Integer.parseInt(text);
    }

    @Override
    public String format(Integer val) throws Exception {
        return val == null ? null : String.valueOf(val);
    }

}
