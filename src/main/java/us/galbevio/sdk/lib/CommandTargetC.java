/*
 * Gain setter whose eight channel writes go to the pressure group under the message's mutable
 * location config.
 */
package us.galbevio.sdk.lib;

final class CommandTargetC extends CommandTargetSetter {

    private CommandMessage config;

    CommandTargetC(CommandMessage config) {
        this.config = config;
    }

    @Override
    final SensorGroup getTarget() {
        return config.getMutableLocation().getMutableConfig().getMutablePressure();
    }
}
