/*
 * Base for positional-then-name/value argument parsing: init binds an argument list, nextArg walks
 * it, parseNameValuePairs hands each name/value pair to the subclass's handleParam, and reset
 * drops the list. Error factories build IllegalArgumentException messages naming the argument's
 * position.
 */
package us.galbevio.sdk.lib;

/**
 * Common MATLAB integration argument checks
 */
public abstract class ArgErrors {


    // Quote string
    private static String quote(String s) {
        return new StringBuilder().append("'").append(s).append("'").toString();
    }

    //
    // Common errors
    //

    protected static IllegalArgumentException unrecognizedParam(String param, String... acceptedAlternatives) {
        // e.g. ("foo", "A", "B") gives "'foo' is not a recognized parameter. Valid parameters are:
        // 'A', 'B'"; with no alternatives only the first sentence remains.
        String message = quote(param) + " is not a recognized parameter.";
        if (acceptedAlternatives.length > 0) {
            message += " Valid parameters are: " + quote(acceptedAlternatives[0]);
            for (int i = 1; i < acceptedAlternatives.length; i++)
                message += ", " + quote(acceptedAlternatives[i]);
        }
        return new IllegalArgumentException(message);
    }

    public static IllegalArgumentException unsupportedArgument(int index1Based, String supportedTypes) {
        return new IllegalArgumentException(String.format(
                "Unsupported argument at index (%d). Expected: %s", index1Based, supportedTypes));
    }

    protected final void requireArgument(String argName) {
        if (!hasMoreArgs()) {
            // The expected argument has not been consumed yet, so its 1-based position is
            // paramIndex + 1.
            String message = String.format("Not enough input arguments. Expected value for '%s' at index (%d).", argName, paramIndex + 1);
            throw new IllegalArgumentException(message);
        }
    }

    //
    // Arg handling
    //

    /** Current parameter index used in error messages */
    protected int paramIndex; // The index of the input arg you are currently processing
    private ArgumentList input;

    protected final boolean hasMoreArgs() {
        // input is null until init runs and again after reset, so calling this outside that window
        // dereferences null and throws NullPointerException.
        return paramIndex < input.size();
    }

    protected final DynamicValue nextArg() {
        DynamicValue next = input.get(paramIndex);
        paramIndex++;
        return next;
    }

    protected final void stepBack() {
        // Lets a subclass put back the argument it just read so it is read again by the next
        // nextArg.
        paramIndex--;
    }

    protected static void checkNotSetTwice(boolean alreadySet, String paramName) {
        if (alreadySet)
            throw new IllegalArgumentException(String.format("Parameter '%s' cannot be set more than once.", paramName));
    }

    public static boolean matchesAny(String s, String[] alternatives) {
        // Null text or a null list never matches; comparison ignores case.
        if (s != null && alternatives != null) {
            for (int i = 0; i < alternatives.length; i++)
                if (s.equalsIgnoreCase(alternatives[i]))
                    return true;
        }
        return false;
    }

    public static boolean matchesIgnoreCase(String s, String s2) {
        return s != null && s.equalsIgnoreCase(s2);
    }

    public static boolean matchesEither(String s, String alternative1, String alternative2) {
        return s != null && (s.equalsIgnoreCase(alternative1) || s.equalsIgnoreCase(alternative2));
    }

    //
    // Key Value pairs
    //

    protected final void parseNameValuePairs() {
        DynamicValue name, value;
        while (hasMoreArgs()) {
            name = nextArg();
            if (!name.isName()) {
                // paramIndex already points past the name, so it is the name's 1-based position.
                throw new IllegalArgumentException(String.format("Expected a parameter name at index (%d).", paramIndex));
            }

            if (!hasMoreArgs()) {
                throw new IllegalArgumentException(String.format("No value was given for parameter '%s'.", name.getText()));
            }

            value = nextArg();
            // Names are passed through as written; subclasses do their own case-insensitive
            // matching.
            handleParam(name.getText(), value);
        }
    }

    protected abstract void handleParam(String name, DynamicValue value);

    protected final void init(ArgumentList input) {
        this.paramIndex = 0;
        this.input = input;
    }

    protected void reset() {
        this.paramIndex = 0;
        this.input = null;
    }

    protected final int getArgIndex() {
        // Called right after nextArg, this is the 1-based position of the argument being parsed,
        // which is what unsupportedArgument expects.
        return paramIndex;
    }

}
