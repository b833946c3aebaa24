/*
 * Builds outgoing frames from one ModuleMessage that is allocated once and reused. The enable
 * methods set include flags and return this for chaining; writeFrame stamps the frame time and
 * hands the session to MessageEncoder.
 */
package us.galbevio.sdk.lib;

public final class ArRecorder {

    // Allocate once
    private ModuleMessage session = ModuleMessage.newInstance();
    private MessageEncoder encoder = new MessageEncoder();

    public final ArRecorder setTimestamp(long timestamp) {
        session.setTimestamp(timestamp);
        return this;
    }

    public final ArRecorder enableTracking() {
        // These flags are never cleared, so once set they stay on for every later frame.
        session.setFeedbackRequested(true)
                .setCommandRequested(true)
                .setIncludeQuality(true);
        return this;
    }

    public final ArRecorder enableAllFeatures() {
        session.setFirmwareRequested(true)
                .setSettingsRequested(true)
                .setInfoLevel(InfoLevel.INFO)
                .setNameRequested(true)
                .setFeedbackRequested(true)
                .setCommandRequested(true)
                .setIncludeQuality(true);
        return this;
    }

    public final int writeFrame(long timestamp, int subAddress, byte[] buffer, int bytesWritten) {
        session.setFrameTime(timestamp);
        // Passes offset 0 and bytesWritten along with the buffer, and returns the encoder's result
        // unchanged.
        return encoder.encodeWithSubAddress(buffer, 0, bytesWritten, subAddress, session);
    }

}
