/*
 * Gain setter whose eight channel writes go to the accel group under the message's mutable
 * location config.
 */
package us.galbevio.sdk.lib;

final class CommandTargetE extends CommandTargetSetter {

    private CommandMessage config;

    CommandTargetE(CommandMessage config) {
        this.config = config;
    }

    @Override
    final SensorGroup getTarget() {
        return config.getMutableLocation().getMutableConfig().getMutableAccel();
    }
}
