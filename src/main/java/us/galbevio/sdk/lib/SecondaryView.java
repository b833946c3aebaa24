/*
 * Exposes the position gains of an ArCameraInfo's control message as X, Y and Z, fetching them
 * from the message on every call.
 */
package us.galbevio.sdk.lib;

final class SecondaryView implements TripleValue {

    private ArCameraInfo camera;

    SecondaryView(ArCameraInfo camera) {
        this.camera = camera;
    }

    @Override
    public final double getX() {
        return camera.camera.getPositionGains().getX();
    }

    @Override
    public final double getY() {
        return camera.camera.getPositionGains().getY();
    }

    @Override
    public final double getZ() {
        return camera.camera.getPositionGains().getZ();
    }
}
