/*
 * Converts between double arrays and whitespace-separated text through NumericStrings, so "1 Inf
 * -2.5" reads as {1.0, +Infinity, -2.5} and {0.1234567, NaN} writes as "0.123457 nan", which
 * parses back.
 */
package us.galbevio.sdk.lib;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Array Adapter for multiple whitespace-delimited values.
 *
 * @see NumericStrings#parseDouble(String)
 */
public final class DoubleArrayAdapter extends XmlAdapter<String, double[]> {

    private final WhitespaceStringArrayAdapter stringArrayAdapter = WhitespaceStringArrayAdapter.createInstance();

    @Override
    public final double[] unmarshal(final String s) throws Exception {

        final String[] values = stringArrayAdapter.unmarshal(s);

        final double[] result = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            // A malformed token throws NumberFormatException from Double.parseDouble, failing the
            // whole array.
            result[i] = NumericStrings.parseDouble(values[i]);
        }
        return result;
    }

    @Override
    public final String marshal(double[] v) throws Exception {
        if (v == null) return null;
        final String[] values = new String[v.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = NumericStrings.formatDouble(v[i]);
        }
        return stringArrayAdapter.marshal(values);
    }

}
