/*
 * Stateless Function that turns a ProcessingMode into its formatted form by delegating to
 * the mode's label and returning that object.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class ModeConverter implements Function {
    public static final ModeConverter INSTANCE = new ModeConverter();

    public ModeConverter() {
    }

    @Override
    public final Object apply(final Object mode) {
        return ((ProcessingMode) mode).label;
    }
}
