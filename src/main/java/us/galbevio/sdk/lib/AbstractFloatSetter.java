/*
 * Writes values into the limits object of a module's control. Each to*Units call casts the double
 * to float, stores it in the matching field and returns this, so calls can be chained. All four
 * share the module given to the Lombok constructor.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public abstract class AbstractFloatSetter implements UnitConverterFactory {

    @Override
    public final AbstractFloatSetter toPositionUnits(double unit) {
        getSetpoint().setPosition((float) unit);
        return this;
    }

    @Override
    public final AbstractFloatSetter toVelocityUnits(double unit) {
        getSetpoint().setVelocity((float) unit);
        return this;
    }

    @Override
    public final AbstractFloatSetter toEffortUnits(double unit) {
        getSetpoint().setEffort((float) unit);
        return this;
    }

    @Override
    public final AbstractFloatSetter toTimeUnits(double unit) {
        getSetpoint().setTime((float) unit);
        return this;
    }

    /**
     * Looks the limits object up again on every call instead of holding it, so each write goes to
     * whatever the module's control returns at that moment.
     */
    private ModuleStatus getSetpoint() {
        return module.getCommand().getLimits();
    }

    private ModuleMessage module;

}
