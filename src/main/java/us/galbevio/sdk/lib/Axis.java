/*
 * Names the six joint axes: translation along x, y, z and rotation about them.
 */
package us.galbevio.sdk.lib;

public enum Axis {
    x, y, z,
    rx, ry, rz;

    /**
     * True only for rx, ry and rz.
     */
    public final boolean isRotational() {
        switch (this) {
            case rx:
            case ry:
            case rz:
                return true;
            default:
                return false;
        }
    }
}
