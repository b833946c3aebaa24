/*
 * Mutable quaternion with public components that starts as the identity (w = 1, x = y = z = 0).
 */
package us.galbevio.sdk.lib;

import java.util.Objects;

/**
 * Quaternion format: [ w x y z ]
 *
 */

public final class Quaternion {

    public void normalize() {
        // An all-zero quaternion gives norm 0, and every component becomes NaN; for example (2, 0,
        // 0, 0) normalizes to (1, 0, 0, 0).
        double norm = Math.sqrt(w*w + x*x + y*y + z*z);
        w = w / norm;
        x = x / norm;
        y = y / norm;
        z = z / norm;
    }

    public double w = 1.0;
    public double x;
    public double y;
    public double z;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{ w = " + w + " axis( " + x + " " + y + " " + z + ") }";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Quaternion that = (Quaternion) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the boxed doubles hashed below.
        return (Double.compare(that.w, w) == 0) &&
                (Double.compare(that.x, x) == 0) &&
                (Double.compare(that.y, y) == 0) &&
                (Double.compare(that.z, z) == 0);
    }

    @Override
    public int hashCode() {
        return Objects.hash(w, x, y, z);
    }

}
