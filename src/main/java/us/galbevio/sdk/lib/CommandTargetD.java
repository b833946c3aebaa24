/*
 * Gain setter whose eight channel writes go to the humidity group under the message's mutable
 * location config.
 */
package us.galbevio.sdk.lib;

final class CommandTargetD extends CommandTargetSetter {

    private CommandMessage config;

    CommandTargetD(CommandMessage config) {
        this.config = config;
    }

    @Override
    final SensorGroup getTarget() {
        return config.getMutableLocation().getMutableConfig().getMutableHumidity();
    }
}
