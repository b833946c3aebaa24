/*
 * Converts three-number translation attributes between whitespace-separated text and double
 * arrays. It also holds the shared parse and format helpers that RotationAdapter reuses for its
 * nine-number form.
 */
package us.galbevio.sdk.lib;

import java.util.regex.Pattern;

import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public final class TranslationAdapter extends XmlAdapter<String, double[]> {

	@Override
	public double[] unmarshal(final String s) throws JAXBException {
		return parseVector(s, 3);
	}

	@Override
	public String marshal(final double[] values) {
		return arrayToString(values);
	}

	static String arrayToString(double[] s) {
		// Null or empty input gives null rather than an empty string. Otherwise the values are
		// space-joined using Double.toString, so {1.0, 2.5} becomes "1.0 2.5".
		if (s == null || s.length == 0) return null;
		StringBuilder builder = new StringBuilder();
		builder.append(s[0]);
		for (int i = 1; i < s.length; i++)
			builder.append(" ").append(s[i]);
		return builder.toString();
	}

	static double[] parseVector(String str, int size) throws JAXBException {
		String[] tokens = NumericStrings.splitWhitespace(str);
		// The token count is checked before parsing, so "1 2" fails with JAXBException. A token
		// that is not a number fails later with NumberFormatException instead; for example, "0 0.1
		// -2" parses to {0.0, 0.1, -2.0}.
		if (tokens.length != size)
			throw new JAXBException(
					"Value is expected to contain " + size + " numbers separated by whitespace"
			);
		double[] parsed = new double[size];
		int i = 0;
		for (final String token : tokens)
			parsed[i++] = Double.parseDouble(token);
		return parsed;
	}

	// Not currently used
	@SuppressWarnings("unused")
	private final static Pattern number = Pattern.compile(
			"[-+]?\\d+(\\.\\d+)?([eE][+-]?\\d+)?");

}
