/*
 * Exposes the velocity gains of an ArCameraInfo's control message as X, Y and Z, fetching them
 * from the message on every call.
 */
package us.galbevio.sdk.lib;

final class PrimaryView implements TripleValue {

    private ArCameraInfo camera;

    PrimaryView(ArCameraInfo camera) {
        this.camera = camera;
    }

    @Override
    public final double getX() {
        return camera.camera.getVelocityGains().getX();
    }

    @Override
    public final double getY() {
        return camera.camera.getVelocityGains().getY();
    }

    @Override
    public final double getZ() {
        return camera.camera.getVelocityGains().getZ();
    }
}
