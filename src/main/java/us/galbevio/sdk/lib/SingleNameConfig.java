/*
 * Accepts the family and the name only as single strings, and otherwise throws an
 * unsupported-argument error naming the current position.
 */
package us.galbevio.sdk.lib;

public final class SingleNameConfig extends FamilyNameConfig {

    @Override
    protected final String parseFamily(DynamicValue in) {
        if (in.isString())
            return in.getString();
        throw unsupportedArgument(position(), "string");
    }

    @Override
    protected final String parseName(DynamicValue in) {
        if (in.isString())
            return in.getString();
        throw unsupportedArgument(position(), "string");
    }

}
