/*
 * Parses an ArgumentList in two stages: subclasses call init, read required positional values with
 * requireArgument and nextArg, then call parseAll to read the rest as name/value pairs, each
 * handed to setOption. All these helpers share one cursor, position, which is the 0-based index of
 * the next value to read. Right after a read, it equals the 1-based index of the value just read,
 * and error messages report that number. Static helpers build IllegalArgumentException messages
 * and match names case-insensitively.
 */
package us.galbevio.sdk.lib;

/**
 *
 * Arguments can be provided using either their index in the argument sequence,
 * or by providing a parameter name preceding the value.
 *
 * @see ArgumentList
 */
public abstract class ArgParser {

    static private String quote(String s) {
        return "\'" + s + "\'";
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw. For name "foo" with
     * {"LogFormat", "View"} the message is: 'foo' is not a recognized parameter. Valid parameters
     * are: 'LogFormat', 'View'. With an empty list, only the first sentence appears.
     */
    protected static IllegalArgumentException unrecognizedParameter(String name, String... validParameters) {
        String message = quote(name) + " is not a recognized parameter.";
        if (validParameters.length > 0) {
            message += " Valid parameters are: ";
            message += quote(validParameters[0]);
            for (int i = 1; i < validParameters.length; i++)
                message += ", " + quote(validParameters[i]);
        }
        return new IllegalArgumentException(message);
    }

    /**
     * Callers pass position() just after nextArg, which is already the 1-based index of the value
     * that failed.
     */
    public static IllegalArgumentException unsupportedArgument(int pos1Indexed, String expected) {
        return new IllegalArgumentException(String.format("Unsupported argument at index (%d). Expected: %s", pos1Indexed, expected));
    }

    /**
     * position() + 1 is the 1-based index the missing value would have had; with one argument
     * consumed and a second one required, the message reports index (2).
     */
    protected final void requireArgument(String argName) {
        if (hasNext() == false) {
            String message = String.format("Not enough input arguments. Expected value for \'%s\' " +
                    "at index (%d).", argName, position() + 1);
            throw new IllegalArgumentException(message);
        }
    }

    // Returns true if 'args' still has remaining parameters to be parsed. i.e. position < size
    private ArgumentList args;
    /**
     * Requires init since the last reset, because reset sets args to null.
     */
    protected final boolean hasNext() {
        return position < args.size();
    }

    /**
     * There is no bounds check here; ArgumentList.get throws IndexOutOfBoundsException at or past
     * its size. Because position is increased only after get returns, a failed read leaves the
     * cursor unchanged.
     */
    protected final DynamicValue nextArg() {
        // Get position pointed to by 'position' and increment 'position'.
        DynamicValue ret = args.get(position);
        position++;
        return ret; // Return next value in 'args'
    }

    protected final void back() {
        position--;
    }

    protected int position;
    protected final int position() {
        return position;
    }

    // The name some parsers call position() by
    protected final int getArgumentIndex() {
        return position;
    }

    /**
     * The caller tracks whether the option was seen, as LogOptionsParser does with its setFlags
     * bits.
     */
    protected static void checkNotSetTwice(
            boolean alreadySet,
            String parameterName) {
        if (alreadySet) {
            final String message = String.format("Parameter \'%s\' cannot be set more than once.", parameterName);
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A null name or null array gives false; otherwise this is a linear case-insensitive search.
     */
    public static boolean containsIgnoreCase(final String name, final String... allowedTypes) {
        if (name == null) return false;
        if (allowedTypes == null) return false;
        for (int i = 0; i < allowedTypes.length; ++i)
            if (name.equalsIgnoreCase(allowedTypes[i])) return true;
        return false;
    }

    public static boolean equalsIgnoreCase2(String value, String deprecatedValue) {
        if (value != null)
            if (value.equalsIgnoreCase(deprecatedValue))
                return true;
        return false;
    }

    public static boolean equalsEitherIgnoreCase(String value,
                                                 String deprecatedValue, String deprecatedValue2) {
        if (value != null)
            if (value.equalsIgnoreCase(deprecatedValue) || value.equalsIgnoreCase(deprecatedValue2))
                return true;
        return false;
    }

    /**
     * Each loop reads two values, a String name and then its value; for remaining ["View", x] it
     * calls setOption("View", x). A non-string name, or a name with nothing after it, throws
     * before setOption runs. The index in the first message is the 1-based index of the bad name.
     */
    protected final void parseAll() {
        while (hasNext()) {
            DynamicValue parameterName_ = nextArg();
            if (parameterName_.isString() == false) {
                String message = String.format("Expected a parameter name at index (%d).", position());
                throw new IllegalArgumentException(message);
            }

            if (hasNext() == false) {
                String message = String.format("No value was given for parameter \'%s\'.", parameterName_.getString());
                throw new IllegalArgumentException(message);
            }

            DynamicValue arg = nextArg();
            String parameterName = parameterName_.getString();
            setOption(parameterName, arg);
        }
    }

    protected abstract void setOption(String option, DynamicValue value);

    /**
     * Resets the cursor to the start, so a parser object can be reused for another list.
     */
    protected final void init(ArgumentList args) {
        this.position = 0;
        this.args = args;
    }

    /**
     * Subclasses override this to restore their defaults and must call it, so the parser stops
     * holding the argument list.
     */
    protected void reset() {
        this.position = 0;
        this.args = null;
    }

    // The name the option parsers of the maps session call position() by
    protected final int argIndex() {
        return position;
    }

}
