/*
 * Presents the session's status data as motor settings. The constructor casts the given feedback
 * to SessionHolder to reach its session and keeps the status data object. Numeric getters return
 * its values directly, while the identity strings pass through the same feedback object's
 * getCachedString. setPayloads copies the payload byte arrays into a list the caller supplies.
 */
package us.galbevio.sdk.lib;

import java.util.List;

final class MotionStatusView implements MotorSettings {

    @Override
    public final double getKp() {
        return status.getKp();
    }

    @Override
    public final double getKi() {
        return status.getKi();
    }

    @Override
    public final double getKd() {
        return status.getKd();
    }

    @Override
    public final double getKf() {
        return status.getKf();
    }

    @Override
    public final double getMaxVelocity() {
        return status.getMaxVelocity();
    }

    @Override
    public final double getMaxAcceleration() {
        return status.getMaxAcceleration();
    }

    @Override
    public final double getMaxEffort() {
        return status.getMaxEffort();
    }

    @Override
    public final double getMinPosition() {
        return status.getMinPosition();
    }

    @Override
    public final double getMaxPosition() {
        return status.getMaxPosition();
    }

    /**
     * Each string getter returns whatever formatter.getCachedString yields for the raw status
     * value, not the raw value itself.
     */
    @Override
    public final String getDeviceName() {
        return formatter.getCachedString(status.getDeviceName());
    }

    @Override
    public final String getFamily() {
        return formatter.getCachedString(status.getFamily());
    }

    @Override
    public final String getModel() {
        return formatter.getCachedString(status.getModel());
    }

    @Override
    public final String getSerial() {
        return formatter.getCachedString(status.getSerial());
    }

    @Override
    public final String getHardwareRevision() {
        return formatter.getCachedString(status.getHardwareRevision());
    }

    @Override
    public final String getFirmwareVersion() {
        return formatter.getCachedString(status.getFirmwareVersion());
    }

    @Override
    public final String getBootloaderVersion() {
        return formatter.getCachedString(status.getBootloaderVersion());
    }

    @Override
    public final String getLabel() {
        return formatter.getCachedString(status.getLabel());
    }

    @Override
    public final String getNote() {
        return formatter.getCachedString(status.getNote());
    }

    /**
     * The target is cleared first, so its old contents are always discarded, and with no payloads
     * it ends up empty. It must support clear and add, so an unmodifiable list throws
     * UnsupportedOperationException. The arrays are added in payload order.
     */
    @Override
    public final void setPayloads(final List<byte[]> target) {
        target.clear();
        final PayloadList payloads = status.getPayloads();
        for (int i = 0; i < payloads.size(); i++)
            target.add(payloads.get(i).toByteArray());
    }

    /**
     * The argument must be both a NanoFeedback and a SessionHolder, because it serves as the
     * string formatter and as the source of the session.
     */
    MotionStatusView(final NanoFeedback formatter) {
        this.formatter = formatter;
        this.status = ((SessionHolder) formatter).session.getStatusData();
    }

    private final StatusData status;
    private final NanoFeedback formatter;

}
