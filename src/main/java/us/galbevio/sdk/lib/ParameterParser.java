/*
 * Walks an ArgumentList with a cursor, serving positional values first and then name-value pairs
 * that a subclass handles in parseParameter. initialize binds the list and must run before any
 * argument is read, because reset leaves the list null. Errors are thrown as
 * IllegalArgumentException with messages built from the cursor, so positions in messages follow
 * when the cursor was advanced.
 */
package us.galbevio.sdk.lib;

public abstract class ParameterParser {
    private ArgumentList arguments;
    /**
     * Points at the next unread argument; after nextArgument it equals the 1-based position of the
     * value just read.
     */
    protected int index;

    private static String quote(String string) {
        return "'" + string + "'";
    }

    /**
     * With "Foo" and expected "A", "B" the message reads: 'Foo' is not a recognized parameter.
     * Valid parameters are: 'A', 'B'. With no expected names only the first sentence remains.
     */
    protected static IllegalArgumentException unrecognizedParameter(String parameter, String... expected) {
        String str = quote(parameter) + " is not a recognized parameter.";
        if (expected.length > 0) {
            str += " Valid parameters are: " + quote(expected[0]);
            for (int i = 1; i < expected.length; i++) {
                str += ", " + quote(expected[i]);
            }
        }
        return new IllegalArgumentException(str);
    }

    public static IllegalArgumentException unsupportedArgument(int index, String expectedString) {
        return new IllegalArgumentException(
                String.format("Unsupported argument at index (%d). Expected: %s", index, expectedString));
    }

    protected final void requireValue(String parameterName) {
        if (!hasMoreArguments()) {
            // index + 1 converts the cursor to the 1-based position the missing value would
            // occupy, e.g. index 0 reports (1).
            String str = String.format("Not enough input arguments. Expected value for '%s' at index (%d).", parameterName, index + 1);
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * @return if the parser has more arguments
     */
    protected final boolean hasMoreArguments() {
        return index < arguments.size();
    }

    protected final DynamicValue nextArgument() {
        // Past the end, ArgumentList.get throws IndexOutOfBoundsException, so callers check
        // hasMoreArguments or requireValue first.
        DynamicValue result = arguments.get(index);
        index++;
        return result;
    }

    protected final void unreadArgument() {
        // Steps back exactly one argument with no lower bound check, so it is only meaningful
        // right after nextArgument.
        index--;
    }

    protected static void checkNotSet(boolean isSet, String parameterName) {
        if (isSet) {
            throw new IllegalArgumentException(String.format("Parameter '%s' cannot be set more than once.", parameterName));
        }
    }

    /**
     * Comparison is case-insensitive, and a null name or null list yields false rather than
     * throwing.
     */
    public static boolean matchesAny(String in, String[] valid) {
        if (in == null || valid == null) {
            return false;
        }

        for (int i = 0; i < valid.length; i++) {
            if (in.equalsIgnoreCase(valid[i])) {
                return true;
            }
        }

        return false;
    }

    public static boolean matchesName(String in, String compareTo) {
        return in != null && in.equalsIgnoreCase(compareTo);
    }

    public static boolean matchesEither(String in, String aliasName, String canonicalName) {
        return in != null && (in.equalsIgnoreCase(aliasName) || in.equalsIgnoreCase(canonicalName));
    }

    /**
     * Reads all remaining input as name-value pairs, and passes the name-value pairs to the delegate for processing.
     */
    protected final void parseNameValuePairs() {
        while (hasMoreArguments()) {

            // Parse parameter name
            DynamicValue nameArgument = nextArgument();
            if (!nameArgument.isString()) {
                // The cursor has already moved past the name, so index here is its 1-based
                // position.
                throw new IllegalArgumentException(String.format("Expected a parameter name at index (%d).", index));
            }

            // Parse value
            if (!hasMoreArguments()) {
                // An odd number of trailing arguments ends here, because the last name has no
                // value to pair with.
                throw new IllegalArgumentException(String.format("No value was given for parameter '%s'.", nameArgument.getString()));
            }
            DynamicValue valueArgument = nextArgument();

            // Process name-value pair
            parseParameter(nameArgument.getString(), valueArgument);

        }
    }

    /**
     * Parses name-value pair. Make sure to call {@link #checkNotSet(boolean, String)} for each parameter name before setting it.
     *
     * @param parameterName name of parameter to parse
     * @param argument      DynamicValue of the parameter to parse
     */
    protected abstract void parseParameter(String parameterName, DynamicValue argument);

    /**
     * Dropping the list reference lets the caller's arguments be collected, but hasMoreArguments
     * then fails until initialize is called again.
     */
    protected void reset() {
        index = 0;
        arguments = null;
    }

    /**
     * Called inside parse hooks after the value was consumed, so it gives that value's 1-based
     * position for error messages.
     */
    protected final int getIndex() {
        return index;
    }

    // The name some parsers call getIndex() by
    protected final int getArgumentIndex() {
        return index;
    }

    protected final void initialize(ArgumentList rawArguments) {
        index = 0;
        arguments = rawArguments;
    }

}
