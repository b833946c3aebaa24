/*
 * Splits text into tokens and joins tokens with single spaces; the double and enum array adapters
 * rely on it for both directions.
 */
package us.galbevio.sdk.lib;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Handles white space delimited lists.
 */
public class WhitespaceStringArrayAdapter extends XmlAdapter<String, String[]> {

    private final static WhitespaceStringArrayAdapter instance = new WhitespaceStringArrayAdapter();
    /**
     * Every caller receives the same object; the class has no instance fields, so nothing is
     * shared between callers beyond that reference.
     */
    static WhitespaceStringArrayAdapter createInstance() {
        return instance;
    }

    @Override
    public String[] unmarshal(String s) throws Exception {
        return NumericStrings.splitWhitespace((String) Preconditions.checkNotNull((Object) s));
    }

    @Override
    public String marshal(String[] array) throws Exception {
        if (array == null) return null;
        // Reserves one separator per element plus the characters, e.g. ["1","2.5"] reserves 2 + 4
        // = 6 and yields "1 2.5" once the trailing space is dropped. An empty array yields "".
        int numAdded = 1 * array.length;
        for (String value : array) {
            numAdded += value.length();
        }
        StringBuilder sb = new StringBuilder(numAdded);
        for (String value : array) {
            sb.append(value).append(" ");
        }
        // Drop the trailing separator
        if (array.length > 0) sb.setLength(sb.length() - 1);
        return sb.toString();
    }

}
