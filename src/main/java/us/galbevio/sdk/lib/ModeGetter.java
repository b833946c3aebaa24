/*
 * Stateless Function that returns a EndEffectorElement's type field, a ProcessingMode, unchanged;
 * the shared INSTANCE can be reused.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class ModeGetter implements Function<EndEffectorElement, ProcessingMode> {
    public static final ModeGetter INSTANCE = new ModeGetter();
    public ModeGetter() {}
    @Override
    public final ProcessingMode apply(final EndEffectorElement element) {
        return element.type;
    }
}
