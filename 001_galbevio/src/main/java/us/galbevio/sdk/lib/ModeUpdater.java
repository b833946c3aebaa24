/*
 * Copies the control mode from the captured packet's settings into the configuration passed to
 * accept, reading it only when accept runs.
 */
package us.galbevio.sdk.lib;

import java.util.function.Consumer;

final class ModeUpdater implements Consumer<DeviceConfig2> {

    public ModeUpdater(DeviceConfig2 packet) {
        this.packet = packet;
    }

    private final DeviceConfig2 packet;

    @Override
    public void accept(DeviceConfig2 object) {
        object.getMutableSettings().setControlMode(packet.getSettings().getControlMode());
    }

}
