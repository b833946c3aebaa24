/*
 * A fresh set of gains: getBuilder writes them, build gives the message that holds them.
 */
package us.galbevio.sdk.lib;

final class MutableGains {

    MotionStopConfigurator getBuilder() {
        return command.getLimitSettings();
    }

    ModuleMessage build() {
        return command.getDeviceConfig();
    }

    private final NanoCommand command = new NanoCommand();

}
