/*
 * Mutable holder for a rotation of angle theta about the axis (x, y, z); all fields start at zero.
 */
package us.galbevio.sdk.lib;

/**
 * Axis angle representation of rotation
 */
public final class AxisAngle {

    public double theta;
    public double x;
    public double y;
    public double z;

    @Override
    public String toString() {
        return getClass().getSimpleName() + " v{ " + x + " , " + y + " , " +
                z + " } theta = " + theta;
    }

}
