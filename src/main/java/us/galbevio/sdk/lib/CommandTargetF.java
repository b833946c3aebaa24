/*
 * Gain setter whose eight channel writes go to the gyro group under the message's mutable location
 * config.
 */
package us.galbevio.sdk.lib;

final class CommandTargetF extends CommandTargetSetter {

    private CommandMessage config;

    CommandTargetF(CommandMessage config) {
        this.config = config;
    }

    @Override
    final SensorGroup getTarget() {
        return config.getMutableLocation().getMutableConfig().getMutableGyro();
    }
}
