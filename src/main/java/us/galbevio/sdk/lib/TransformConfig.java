/*
 * Reads a single required positional transform and rejects any named parameter. reset clears the
 * previous transform before every read, and subclasses decide how the DynamicValue becomes an
 * ImuParams.
 */
package us.galbevio.sdk.lib;

/*package*/ abstract class TransformConfig extends ParameterParser {

    // Supported Aliases
    private static final String[] emptyNames = new String[]{};

    // Value to Read
    private ImuParams transform;

    public ImuParams getTransform() {
        return transform;
    }

    abstract protected ImuParams parseTransform(DynamicValue arg);

    @Override
    public void reset() {
        super.reset();

        transform = null;

    }

    public void readFrom(final ArgumentList arg) {
        reset();
        initialize(arg);

        requireValue("Transform");
        transform = parseTransform(nextArgument());

        parseNameValuePairs();

    }

    /**
     * No names are accepted, so every pair throws.
     */
    @Override
    protected final void parseParameter(final String name, final DynamicValue value) {
        throw unrecognizedParameter(name, emptyNames);
    }
}
