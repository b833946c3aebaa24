/*
 * Builds outgoing frames from one DeviceConfig2 that is allocated once and reused. The enable
 * methods set include flags and return this for chaining; writeFrame stamps the frame time and
 * hands the session to MessageEncoder.
 */
package us.galbevio.sdk.lib;

public final class ArRecorder {

    // Allocate once
    private DeviceConfig2 session = DeviceConfig2.newInstance();
    private MessageEncoder encoder = new MessageEncoder();

    public final ArRecorder setTimestamp(long timestamp) {
        session.getHeader().setTimestamp(timestamp);
        return this;
    }

    public final ArRecorder enableTracking() {
        // These flags are never cleared, so once set they stay on for every later frame.
        session.setIncludeCamera(true)
                .setIncludePose(true)
                .setIncludeQuality(true);
        return this;
    }

    public final ArRecorder enableAllFeatures() {
        session.setIncludeInfo(true)
                .setIncludeSettings(true)
                .setInfoLevel(InfoLevel.INFO)
                .setIncludeImu(true)
                .setIncludeCamera(true)
                .setIncludePose(true)
                .setIncludeQuality(true);
        return this;
    }

    public final int writeFrame(long timestamp, int subAddress, byte[] buffer, int bytesWritten) {
        session.getHeader().setFrameTime(timestamp);
        // Passes offset 0 and bytesWritten along with the buffer, and returns the encoder's result
        // unchanged.
        return encoder.encodeWithSubAddress(buffer, 0, bytesWritten, subAddress, session);
    }

}
