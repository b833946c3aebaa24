/*
 * Gain setter whose eight channel writes go to the ambient group under the message's mutable
 * location config.
 */
package us.galbevio.sdk.lib;

final class CommandTargetA extends CommandTargetSetter {

    private CommandMessage config;

    CommandTargetA(CommandMessage config) {
        this.config = config;
    }

    @Override
    final SensorGroup getTarget() {
        return config.getMutableLocation().getMutableConfig().getMutableAmbient();
    }
}
