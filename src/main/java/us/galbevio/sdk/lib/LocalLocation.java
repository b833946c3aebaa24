/*
 * Where the maps device is in its own surface coordinates: x, y, heading theta and the distance
 * travelled.
 */
package us.galbevio.sdk.lib;

public final class LocalLocation extends FieldMessage<LocalLocation> {

    public float getX() { return getFloat(1); }
    public float getY() { return getFloat(2); }
    public float getTheta() { return getFloat(3); }
    public float getDistance() { return getFloat(4); }
    public LocalLocation setX(float value) { return setFloat(1, value); }
    public LocalLocation setY(float value) { return setFloat(2, value); }
    public LocalLocation setTheta(float value) { return setFloat(3, value); }
    public LocalLocation setDistance(float value) { return setFloat(4, value); }

}
