/*
 * Mutable three-component vector with public fields; set returns the same instance so creation and
 * assignment chain, as in unitZ. Equality uses Double.compare per component, so NaN equals NaN and
 * 0.0 differs from -0.0. toString uses an English locale so the decimal separator is always a
 * period.
 */
package us.galbevio.sdk.lib;

import java.util.Locale;
import java.util.Objects;

public final class Vector3 {

    public double x;
    public double y;
    public double z;

    public final double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public static Vector3 create() {
        return new Vector3();
    }

    public static Vector3 unitZ() {
        return create().set(0.0, 0.0, 1.0);
    }

    public final Vector3 set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    private Vector3() {
    }

    @Override
    public final int hashCode() {
        return Objects.hash(x, y, z);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Vector3 that = (Vector3) o;
        return Double.compare(that.x, x) == 0 &&
                Double.compare(that.y, y) == 0 &&
                Double.compare(that.z, z) == 0;
    }

    @Override
    public final String toString() {
        return String.format(Locale.ENGLISH, "Vector{ %.4f, %.4f, %.4f }", x, y, z);
    }

}
