/*
 * Requires both the family and the name to be string arguments; any other value fails with an
 * unsupported-argument error at the current argument index, naming string as the expected type.
 */
package us.galbevio.sdk.lib;

/**
 * ParameterParser for a single FamilyName
 */
public final class FamilyNameArgParser extends FamilyNameParser {

    @Override
    protected final String parseFamily(final DynamicValue arg) {
        // Expect string
        if (arg.isString()) {
            return arg.asString();
        }

        // catch-all for unsupported arguments
        throw unsupportedArgument(getIndex(), "string");
    }

    @Override
    protected final String parseName(final DynamicValue arg) {
        // Expect string
        if (arg.isString()) {
            return arg.asString();
        }

        // catch-all for unsupported arguments
        throw unsupportedArgument(getIndex(), "string");
    }

}
