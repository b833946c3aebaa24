/*
 * Passes strings through unchanged in both directions, null included; the package-private
 * constructor keeps instances inside this package.
 */
package us.galbevio.core.io.xml.util;

public final class IdentityConverter extends Converter<String, String> {

    IdentityConverter() {}

    @Override
    public String parse(String text) throws Exception {
        return text;
    }

    @Override
    public String format(String val) throws Exception {
        return val;
    }

}
