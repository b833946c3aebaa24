/*
 * Static factory for enum converters, plus shared converter instances. enumConverter builds a
 * case-insensitive label lookup, and enumArrayConverter builds an exact-case one for delimited
 * lists.
 */
package us.galbevio.core.io.xml.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import us.galbevio.sdk.lib.RotationConverter;
import us.galbevio.sdk.lib.TranslationConverter;

/**
 * Convenience factory methods for creating common and generic primitive-compatible types
 */
public
final class EnumConverters {

    /*
     Converter helpers
     */

    public static EnumConverter enumConverter(Enum[] values, Function<Enum, String> labelFunction) {
        // Keys are lower-cased with Locale.ROOT so lookup ignores case under any default locale,
        // and labels equal apart from case collide, with the later constant winning. Example:
        // labels Fast and Slow give keys fast and slow and the option text "Fast, Slow".
        Map<String, Enum> map = new HashMap<>();
        for (Enum value : values)
            map.put(labelFunction.apply(value).toLowerCase(Locale.ROOT), value);
        String validOptions = Arrays.stream(values).map(labelFunction).collect(Collectors.joining(", "));
        return new EnumConverter(map, validOptions, labelFunction);
    }

    public static EnumArrayConverter enumArrayConverter(Enum[] values, Function<Enum, String> labelFunction) {

        // Setup
        Map<String, Enum> valueMap = new HashMap<>();
        // Keys keep the label's exact case, so array parsing is case-sensitive; values is passed
        // on so parse can keep its runtime array type.
        for (Enum value : values)
            valueMap.put(labelFunction.apply(value), value);
        StringArrayConverter delimiter = StringArrayConverter.getInstance();

        // Done
        return new EnumArrayConverter(delimiter, values, valueMap, labelFunction);
    }

    public static final DoubleConverter FLOAT_CONVERTER = new DoubleConverter();
    public static final TranslationConverter BYTE_CONVERTER = new TranslationConverter();
    public static final RotationConverter CHAR_CONVERTER = new RotationConverter();
    public static final DoubleArrayConverter VALUE_CONVERTER = new DoubleArrayConverter();
    public static final BooleanConverter BOOLEAN_CONVERTER;
    public static final IdentityConverter STRING_CONVERTER;

    static {
        new IntegerConverter();
        BOOLEAN_CONVERTER = new BooleanConverter();
        new DoubleConverter();
        STRING_CONVERTER = new IdentityConverter();
    }

}
