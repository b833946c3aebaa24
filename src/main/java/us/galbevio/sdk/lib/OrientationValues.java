/*
 * An orientation as a quaternion (w, x, y, z) and as a rotation matrix.
 */
package us.galbevio.sdk.lib;

/**
 * Fields 1 to 4 hold the quaternion and have setters. Fields 5 to 13 hold the matrix, read-only
 * here, and field 14 is a separate float with its own presence check.
 */
public final class OrientationValues extends FieldMessage<OrientationValues> {

    public static OrientationValues newInstance() {
        return new OrientationValues();
    }

    public float getW() {
        return getFloat(1);
    }

    public OrientationValues setW(float value) {
        return setFloat(1, value);
    }

    public float getX() {
        return getFloat(2);
    }

    public OrientationValues setX(float value) {
        return setFloat(2, value);
    }

    public float getY() {
        return getFloat(3);
    }

    public OrientationValues setY(float value) {
        return setFloat(3, value);
    }

    public float getZ() {
        return getFloat(4);
    }

    public OrientationValues setZ(float value) {
        return setFloat(4, value);
    }

    /**
     * Matrix entries are laid out row by row, with entry Mrc in field 5 + 3r + c: getM12 reads 5 +
     * 3 + 2 = 10 and getM22 reads 13.
     */
    public float getM00() {
        return getFloat(5);
    }

    public float getM01() {
        return getFloat(6);
    }

    public float getM02() {
        return getFloat(7);
    }

    public float getM10() {
        return getFloat(8);
    }

    public float getM11() {
        return getFloat(9);
    }

    public float getM12() {
        return getFloat(10);
    }

    public float getM20() {
        return getFloat(11);
    }

    public float getM21() {
        return getFloat(12);
    }

    public float getM22() {
        return getFloat(13);
    }

    /**
     * Field 14 is the only field here with a has-method.
     */
    public boolean hasValue() {
        return has(14);
    }

    public float getValue() {
        return getFloat(14);
    }

}
