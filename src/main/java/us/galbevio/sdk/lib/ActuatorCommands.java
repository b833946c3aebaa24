package us.galbevio.sdk.lib;

public interface ActuatorCommands {

    /**
     * @return commonly used control commands
     */
    SetpointCommands getPositionCommands();

    /**
     * @return configuration commands
     */
    ActuatorConfig getControlCommands();

    /**
     * @return gain settings for the different control modes
     */
    GainSets getGainCommands();

}
