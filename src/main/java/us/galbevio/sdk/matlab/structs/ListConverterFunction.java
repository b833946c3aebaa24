/*
 * Casts its input to List and returns StringCells.toCells of it; a non-List input throws ClassCastException
 * first.
 */
package us.galbevio.sdk.matlab.structs;

import java.util.List;
import java.util.function.Function;

import us.galbevio.sdk.lib.StringCells;

final class ListConverterFunction implements Function {
    public ListConverterFunction() {}

    @Override
    public final Object apply(Object in) {
        return StringCells.toCells((List<String>) in);
    }

    public static final ListConverterFunction INSTANCE = new ListConverterFunction();
}
