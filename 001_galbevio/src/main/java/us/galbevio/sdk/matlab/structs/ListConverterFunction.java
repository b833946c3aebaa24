/*
 * Casts its input to List and returns bjz.a of it; a non-List input throws ClassCastException
 * first.
 */
package us.galbevio.sdk.matlab.structs;

import java.util.List;
import java.util.function.Function;

import us.galbevio.sdk.lib.bjz;

final class ListConverterFunction implements Function {
    public ListConverterFunction() {}

    @Override
    public final Object apply(Object in) {
        return bjz.a((List) in);
    }

    public static final ListConverterFunction INSTANCE = new ListConverterFunction();
}
