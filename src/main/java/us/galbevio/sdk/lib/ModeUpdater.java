/*
 * Copies the control mode from the captured packet's settings into the configuration passed to
 * accept, reading it only when accept runs.
 */
package us.galbevio.sdk.lib;

import java.util.function.Consumer;

final class ModeUpdater implements Consumer<ModuleMessage> {

    public ModeUpdater(ModuleMessage packet) {
        this.packet = packet;
    }

    private final ModuleMessage packet;

    @Override
    public void accept(ModuleMessage object) {
        object.getMutableSettings().setControlMode(packet.getSettings().getControlMode());
    }

}
