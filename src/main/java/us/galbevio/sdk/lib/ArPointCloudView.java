/*
 * Passes the seven fields of the limits message from an ArFrameView's motor state straight
 * through, with no presence checks, so an unset field reads as whatever the message returns for
 * it.
 */
package us.galbevio.sdk.lib;

final class ArPointCloudView implements LimitsSnapshot {

    private LimitsMessage pointCloud;
    private ArFrameView owner;

    ArPointCloudView(ArFrameView owner) {
        this.owner = owner;
        // The limits message is fetched once here, which needs owner.state to be set first.
        this.pointCloud = this.owner.state.getLimits();
    }

    @Override
    public final double getCount() {
        return pointCloud.getCount();
    }

    @Override
    public final double getMinX() {
        return pointCloud.getMinX();
    }

    @Override
    public final double getMinY() {
        return pointCloud.getMinY();
    }

    @Override
    public final double getMinZ() {
        return pointCloud.getMinZ();
    }

    @Override
    public final double getMaxX() {
        return pointCloud.getMaxX();
    }

    @Override
    public final double getMaxY() {
        return pointCloud.getMaxY();
    }

    @Override
    public final double getMaxZ() {
        return pointCloud.getMaxZ();
    }

}
