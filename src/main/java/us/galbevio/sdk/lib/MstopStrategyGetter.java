/*
 * Returns the strategy array of an Mstop so the mstop binding can write it out.
 */
package us.galbevio.sdk.lib;

import java.util.function.Function;

final class MstopStrategyGetter implements Function {
    public static final MstopStrategyGetter INSTANCE = new MstopStrategyGetter();

    @Override
    public final Object apply(final Object t) {
        return ((Mstop)t).getStrategy();
    }
}
