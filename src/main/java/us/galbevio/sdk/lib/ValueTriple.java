/*
 * Three optional float values.
 */
package us.galbevio.sdk.lib;

public final class ValueTriple extends FieldMessage<ValueTriple> {

    public static ValueTriple newInstance() {
        return new ValueTriple();
    }

    /**
     * Fields 1, 2 and 3 hold the first, second and third value. Each has method tells whether its
     * field was set, which the matching float getter alone cannot show.
     */
    public boolean hasFirstValue() {
        return has(1);
    }

    public float getFirstValue() {
        return getFloat(1);
    }

    public boolean hasSecondValue() {
        return has(2);
    }

    public float getSecondValue() {
        return getFloat(2);
    }

    public boolean hasThirdValue() {
        return has(3);
    }

    public float getThirdValue() {
        return getFloat(3);
    }

}
