package us.galbevio.sdk.lib;

/**
 * Access to the settings of the motor controller
 */
public interface MotorControlView {

    /**
     * @return motion control settings writer
     */
    PositionCommand getMotorSettings();

    /**
     * @return feedback settings writer
     */
    EffortCommand getFeedbackSettings();

    /**
     * @return limit settings writer
     */
    MotionStopConfigurator getLimitSettings();

    /**
     * @return control settings writer
     */
    ControlConfigSetter getControlSettings();

    /**
     * @return direct output settings writer
     */
    ModuleAccessorImpl getOutputSettings();

}
