/*
 * Four force sensor values.
 */
package us.galbevio.sdk.lib;

/**
 * Four read-only float fields numbered 1 to 4. Only the first two have presence checks, so this
 * class offers no way to tell a 0 from getThird or getFourth apart from an unset value.
 */
public final class ForceMessage extends FieldMessage<ForceMessage> {

    public static ForceMessage newInstance() {
        return new ForceMessage();
    }

    public boolean hasFirst() {
        return has(1);
    }

    public float getFirst() {
        return getFloat(1);
    }

    public boolean hasSecond() {
        return has(2);
    }

    public float getSecond() {
        return getFloat(2);
    }

    public float getThird() {
        return getFloat(3);
    }

    public float getFourth() {
        return getFloat(4);
    }

}
