/*
 * A point in space (x, y, z in meters) as a message: the position of a world frame or of the maps
 * device in its world.
 */
package us.galbevio.sdk.lib;

public final class Position extends FieldMessage<Position> {

    public static Position newInstance() {
        return new Position();
    }

    public float getX() { return getFloat(1); }
    public float getY() { return getFloat(2); }
    public float getZ() { return getFloat(3); }
    public Position setX(float value) { return setFloat(1, value); }
    public Position setY(float value) { return setFloat(2, value); }
    public Position setZ(float value) { return setFloat(3, value); }

}
