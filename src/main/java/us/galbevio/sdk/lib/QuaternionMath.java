/*
 * Quaternion products and axis-angle conversions on the mutable Quaternion, AxisAngle and Vector3
 * types; results go into the output argument, which is also returned.
 */
package us.galbevio.sdk.lib;

final class QuaternionMath {

    private QuaternionMath() {
    }

    /**
     * out = a * b (Hamilton product). out may not be a or b.
     */
    static Quaternion multiply(Quaternion a, Quaternion b, Quaternion out) {
        out.w = a.w * b.w - a.x * b.x - a.y * b.y - a.z * b.z;
        out.x = a.w * b.x + a.x * b.w + a.y * b.z - a.z * b.y;
        out.y = a.w * b.y - a.x * b.z + a.y * b.w + a.z * b.x;
        out.z = a.w * b.z + a.x * b.y - a.y * b.x + a.z * b.w;
        return out;
    }

    /**
     * The rotation that turns the direction of from onto the direction of to: its axis is the unit
     * cross product and theta the angle between them. Parallel vectors give theta 0 about z;
     * opposite ones a half turn about an axis normal to from.
     */
    static AxisAngle axisAngleBetween(Vector3 from, Vector3 to, AxisAngle out) {
        double fromLength = from.length(), toLength = to.length();
        double cx = from.y * to.z - from.z * to.y;
        double cy = from.z * to.x - from.x * to.z;
        double cz = from.x * to.y - from.y * to.x;
        double crossLength = Math.sqrt(cx * cx + cy * cy + cz * cz);
        double dot = from.x * to.x + from.y * to.y + from.z * to.z;
        out.theta = Math.atan2(crossLength, dot);
        if (crossLength > 1e-12 * fromLength * toLength) {
            out.x = cx / crossLength;
            out.y = cy / crossLength;
            out.z = cz / crossLength;
        } else if (dot >= 0) {
            out.x = 0;
            out.y = 0;
            out.z = 1;
        } else {
            // any axis normal to from
            double nx = 0, ny = -from.z, nz = from.y;
            if (Math.abs(from.x) > Math.abs(from.z)) {
                nx = -from.y;
                ny = from.x;
                nz = 0;
            }
            double n = Math.sqrt(nx * nx + ny * ny + nz * nz);
            out.x = nx / n;
            out.y = ny / n;
            out.z = nz / n;
        }
        return out;
    }

    static Quaternion toQuaternion(AxisAngle axisAngle, Quaternion out) {
        double half = axisAngle.theta / 2;
        double s = Math.sin(half);
        out.w = Math.cos(half);
        out.x = axisAngle.x * s;
        out.y = axisAngle.y * s;
        out.z = axisAngle.z * s;
        return out;
    }

}
