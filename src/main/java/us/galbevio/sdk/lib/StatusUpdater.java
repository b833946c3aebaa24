/*
 * Applies the captured packet's name to the configuration it is given, reading the name only when
 * accept runs.
 */
package us.galbevio.sdk.lib;

import java.util.function.Consumer;

final class StatusUpdater implements Consumer<ModuleMessage> {

    public StatusUpdater(ModuleMessage packet) {
        this.packet = packet;
    }

    private final ModuleMessage packet;

    @Override
    public void accept(ModuleMessage object) {
        object.setName(packet.getName());
    }

}
