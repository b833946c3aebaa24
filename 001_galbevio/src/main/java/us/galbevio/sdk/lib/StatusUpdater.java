/*
 * Applies the captured packet's name to the configuration it is given, reading the name only when
 * accept runs.
 */
package us.galbevio.sdk.lib;

import java.util.function.Consumer;

final class StatusUpdater implements Consumer<DeviceConfig2> {

    public StatusUpdater(DeviceConfig2 packet) {
        this.packet = packet;
    }

    private final DeviceConfig2 packet;

    @Override
    public void accept(DeviceConfig2 object) {
        object.setName(packet.getName());
    }

}
