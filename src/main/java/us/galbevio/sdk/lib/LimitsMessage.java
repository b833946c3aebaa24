/*
 * Motor limits.
 */
package us.galbevio.sdk.lib;

public final class LimitsMessage extends FieldMessage<LimitsMessage> {

    public static LimitsMessage newInstance() {
        return new LimitsMessage();
    }

    /**
     * Fields 1 to 7 hold, in order, the count, then the X, Y and Z minimums, then the X, Y and Z
     * maximums.
     */
    public float getCount() {
        return getFloat(1);
    }

    public float getMinX() {
        return getFloat(2);
    }

    public float getMinY() {
        return getFloat(3);
    }

    public float getMinZ() {
        return getFloat(4);
    }

    public float getMaxX() {
        return getFloat(5);
    }

    public float getMaxY() {
        return getFloat(6);
    }

    public float getMaxZ() {
        return getFloat(7);
    }

}
