/*
 * A number held as a long when it is whole and as a float otherwise.
 */
package us.galbevio.sdk.lib;

public final class NumericValue extends FieldMessage<NumericValue> {

    public static NumericValue newInstance() {
        return new NumericValue();
    }

    public boolean hasLongValue() {
        return has(1);
    }

    public long getLongValue() {
        return getLong(1);
    }

    public NumericValue setLongValue(long value) {
        return setLong(1, value);
    }

    public boolean hasFloatValue() {
        return has(2);
    }

    public float getFloatValue() {
        return getFloat(2);
    }

    public NumericValue setFloatValue(float value) {
        return setFloat(2, value);
    }

}
