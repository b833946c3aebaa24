/*
 * A rotation as a unit quaternion (w, x, y, z) in a message.
 */
package us.galbevio.sdk.lib;

/**
 * Float fields 1 to 4 hold w, x, y and z in that order. The setters return setFloat's result, so a
 * call such as setW(1f).setX(0f) chains.
 */
public final class Orientation extends FieldMessage<Orientation> {

    public static Orientation newInstance() {
        return new Orientation();
    }

    public float getW() { return getFloat(1); }
    public float getX() { return getFloat(2); }
    public float getY() { return getFloat(3); }
    public float getZ() { return getFloat(4); }
    public Orientation setW(float value) { return setFloat(1, value); }
    public Orientation setX(float value) { return setFloat(2, value); }
    public Orientation setY(float value) { return setFloat(3, value); }
    public Orientation setZ(float value) { return setFloat(4, value); }

}
