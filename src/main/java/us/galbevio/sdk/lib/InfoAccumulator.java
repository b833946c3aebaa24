/*
 * Reads the gains a module message holds: toConfig gives the message's motion config, the same
 * view a module's info gives for its gains.
 */
package us.galbevio.sdk.lib;

final class InfoAccumulator {

    InfoAccumulator(ModuleMessage message) {
        this.info = new ModuleImpl(message);
    }

    MotionConfig toConfig() {
        return info.getParams();
    }

    private final ModuleImpl info;

}
