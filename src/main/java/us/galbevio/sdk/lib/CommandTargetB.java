/*
 * Gain setter whose eight channel writes go to the thermal group under the message's mutable
 * location config.
 */
package us.galbevio.sdk.lib;

final class CommandTargetB extends CommandTargetSetter {

    private CommandMessage config;

    CommandTargetB(CommandMessage config) {
        this.config = config;
    }

    @Override
    final SensorGroup getTarget() {
        return config.getMutableLocation().getMutableConfig().getMutableThermal();
    }
}
