/*
 * Translates the two strategy enums into the integer codes stored in the config part of the
 * owner's extras, which it reaches through the inherited device field. Each setter fetches the
 * mutable config, writes one code and returns this for chaining.
 */
package us.galbevio.sdk.lib;

public final class ActuatorConfigImpl extends AbstractConfigWriter {

    protected ActuatorConfigImpl(RecordMessage owner) {
        super(owner);
    }

    @Override
    public final ActuatorConfig setMotionStopStrategy(MotionStopStrategy motionStopStrategy) {
        ConfigMessage mutableConfig = device.getMutableExtras().getMutableConfig();
        // Codes 0 to 2 equal each constant's own value field. NONE has no code and reaches the
        // default branch, which throws; a null argument fails in the switch itself with a
        // NullPointerException.
        switch (motionStopStrategy) {
            case DISABLED: {
                mutableConfig.setMotionStopStrategy(0);
                break;
            }
            case MOTOR_OFF: {
                mutableConfig.setMotionStopStrategy(1);
                break;
            }
            case MOTOR_HOLD: {
                mutableConfig.setMotionStopStrategy(2);
                break;
            }
            default:
                throw new IllegalArgumentException(String.format("Unknown motion stop strategy %s", motionStopStrategy));
        }
        return this;
    }

    @Override
    public final ActuatorConfig setControlStrategy(ControlStrategy controlStrategy) {
        ConfigMessage mutableConfig = device.getMutableExtras().getMutableConfig();
        // OFF through STRATEGY_4 map to 0 through 4, which are their value fields, and NONE
        // throws.
        switch (controlStrategy) {
            case OFF: {
                mutableConfig.setControlStrategy(0);
                break;
            }
            case DIRECT_PWM: {
                mutableConfig.setControlStrategy(1);
                break;
            }
            case STRATEGY_2: {
                mutableConfig.setControlStrategy(2);
                break;
            }
            case STRATEGY_3: {
                mutableConfig.setControlStrategy(3);
                break;
            }
            case STRATEGY_4: {
                mutableConfig.setControlStrategy(4);
                break;
            }
            default:
                throw new IllegalArgumentException(String.format("Unknown control strategy %s", controlStrategy));
        }
        return this;
    }

}
