package us.galbevio.core.io.xml.util;

/**
 * Base class for converters between text and a bound value type.
 */
public
abstract class Converter<ValueType, BoundType> implements StringConverter<BoundType> {
}
