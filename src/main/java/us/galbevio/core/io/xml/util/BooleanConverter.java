/*
 * Accepts only true or false in any case, so "TRUE" parses but "yes" throws. Format gives
 * lowercase text, or null for null.
 */
package us.galbevio.core.io.xml.util;

public final class BooleanConverter extends Converter<String, Boolean> {

    BooleanConverter() {}

    @Override
    public Boolean parse(String text) throws Exception {
        if ("true".equalsIgnoreCase(text))
            return true;
        if ("false".equalsIgnoreCase(text))
            return false;
        throw new IllegalArgumentException("Unknown value '" + text + "'. Expected one of: true, false");
    }

    @Override
    public String format(Boolean val) throws Exception {
        return val == null ? null : String.valueOf(val);
    }

}
