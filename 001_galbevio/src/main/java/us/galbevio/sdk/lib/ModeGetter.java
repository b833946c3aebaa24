/*
 * Stateless Function that returns a ProcessingElement's type field, a ProcessingMode, unchanged;
 * the shared INSTANCE can be reused.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class ModeGetter implements Function<ProcessingElement, ProcessingMode> {
    public static final ModeGetter INSTANCE = new ModeGetter();
    public ModeGetter() {}
    @Override
    public final ProcessingMode apply(final ProcessingElement element) {
        return element.type;
    }
}
