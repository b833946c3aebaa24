/*
 * Reads each setting from three places in turn: a Java system property, an environment variable of
 * the same name, and an environment variable in upper case with underscores. The text is then
 * parsed into a boolean, double or int. Invalid text prints a warning to stderr and returns a
 * default instead of throwing.
 */
package us.galbevio.sdk.lib;

import java.util.Locale;

/**
 * Allows to expose configuration property via Java Property or environment variable.
 */
public final class EnvConfig {

    /**
     * Unset, empty and "0" count as off. Every other value, "false" included, counts as set.
     */
    public static boolean isEnvSet(final String envName) {
        final String value = System.getenv(envName);
        return value != null && !value.isEmpty() && !value.equals("0");
    }

    /**
     * Only "true" and "false", in any case, are accepted. An absent value returns false silently;
     * anything else warns and returns false.
     */
    public static boolean getBoolean(final String propertyName) {
        final String stringValue = getProperty(propertyName, null);
        if (stringValue == null) return false;

        if (stringValue.equalsIgnoreCase("true")) return true;
        else if (stringValue.equalsIgnoreCase("false")) return false;
        warnInvalid(propertyName, stringValue, false);
        return false;
    }

    public static double getDouble(final String propertyName, final double defaultValue) {
        final String stringValue = getProperty(propertyName, null);
        try {
            return (stringValue == null)
                    ? defaultValue
                    : Double.parseDouble(stringValue);
        } catch (Throwable t) {
            warnInvalid(propertyName, stringValue, defaultValue);
            return defaultValue;
        }
    }

    public static int getInt(final String propertyName, final int defaultValue) {
        final String stringValue = getProperty(propertyName, null);
        try {
            return (stringValue == null)
                    ? defaultValue
                    : Integer.parseInt(stringValue);
        } catch (Throwable t) {
            warnInvalid(propertyName, stringValue, defaultValue);
            return defaultValue;
        }
    }

    /**
     * For "foo.bar.baz", the lookup tries the system property "foo.bar.baz", then the environment
     * variable "foo.bar.baz", then "FOO_BAR_BAZ". The first non-null value wins, so an empty
     * string counts as set.
     */
    public static String getProperty(final String propertyName, final String defaultValue) {
        // Check java system properties
        String value = System.getProperty(propertyName);
        if (value != null) return value;

        // Check environment variable
        value = System.getenv(propertyName);
        if (value != null) return value;

        // Check environment variable with "_" separators
        value = System.getenv(propertyName.replace('.', '_').toUpperCase(Locale.ENGLISH));
        if (value != null) return value;

        // Use default
        return defaultValue;
    }

    private static void warnInvalid(final String propertyName, final String value, final Object defaultValue) {
        System.err.println(String.format("\"%s\" is not a valid input for property \"%s\". Using default value (%s).",
                value, propertyName, defaultValue));
    }

}
