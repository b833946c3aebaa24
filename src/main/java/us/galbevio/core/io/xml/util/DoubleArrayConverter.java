/*
 * Converts a double[] to and from a space-separated string, formatting each value with
 * XmlValues.formatDouble and joining or splitting through the shared StringArrayConverter.
 */
package us.galbevio.core.io.xml.util;

/**
 * Converts a space-separated list of numbers into a double array
 */
public final class DoubleArrayConverter extends Converter<String, double[]> {

    @Override
    public final String format(double[] values) throws Exception {
        // A null array formats to null.
        if (values == null) return null;
        final String[] array = new String[values.length];
        for (int i = 0; i < array.length; i++)
            array[i] = XmlValues.formatDouble(values[i]);
        return stringConverter.join(array);
    }

    @Override
    public final double[] parse(String value) throws Exception {
        // split rejects null input; for example, "1 2.5 nan" parses to {1.0, 2.5, NaN}.
        final String[] values = stringConverter.split(value);
        final double[] array = new double[values.length];
        for (int i = 0; i < values.length; i++)
            array[i] = XmlValues.parseDouble(values[i]);
        return array;
    }

    private final StringArrayConverter stringConverter = StringArrayConverter.getInstance();

}
