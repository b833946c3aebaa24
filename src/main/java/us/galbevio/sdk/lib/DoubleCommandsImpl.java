/*
 * Writes minimum and maximum command values into the owner's config readings in compact form: 5.0
 * is stored as the long 5, and 0.25 as a float.
 */
package us.galbevio.sdk.lib;

final class DoubleCommandsImpl implements DoubleCommands {

    DoubleCommandsImpl(ActuatorCommandImpl owner) {
        this.owner = owner;
    }

    @Override
    public final DoubleCommands setMinValue(double value) {
        ActuatorCommandImpl.setCompactValue(owner.message.getMutableExtras().getMutableConfig().getMinValueReading(), value);
        return this;
    }

    @Override
    public final DoubleCommands setMaxValue(double value) {
        ActuatorCommandImpl.setCompactValue(owner.message.getMutableExtras().getMutableConfig().getMaxValueReading(), value);
        return this;
    }

    private ActuatorCommandImpl owner;

}
