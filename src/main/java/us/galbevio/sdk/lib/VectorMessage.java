/*
 * Three float components x, y and z.
 */
package us.galbevio.sdk.lib;

public final class VectorMessage extends FieldMessage<VectorMessage> {

    public static VectorMessage newInstance() {
        return new VectorMessage();
    }

    /**
     * Fields 1, 2 and 3 hold x, y and z. Each setter returns a VectorMessage, so calls such as
     * setX(1).setY(2) can chain, and no has method exists to tell an unset component.
     */
    public float getX() {
        return getFloat(1);
    }

    public VectorMessage setX(float value) {
        return setFloat(1, value);
    }

    public float getY() {
        return getFloat(2);
    }

    public VectorMessage setY(float value) {
        return setFloat(2, value);
    }

    public float getZ() {
        return getFloat(3);
    }

    public VectorMessage setZ(float value) {
        return setFloat(3, value);
    }

}
