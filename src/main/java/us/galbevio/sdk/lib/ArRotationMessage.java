/*
 * The vector part of a camera rotation.
 */
package us.galbevio.sdk.lib;

/**
 * Only x, y and z live here, in fields 1 to 3; getRotW is field 4 of ArCameraMessage.
 */
public final class ArRotationMessage extends FieldMessage<ArRotationMessage> {

    public static ArRotationMessage newInstance() {
        return new ArRotationMessage();
    }

    public float getRotX() {
        return getFloat(1);
    }

    public float getRotY() {
        return getFloat(2);
    }

    public float getRotZ() {
        return getFloat(3);
    }

}
