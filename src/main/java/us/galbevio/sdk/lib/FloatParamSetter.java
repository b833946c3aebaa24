/*
 * Writes effort and velocity into the device's control float settings, narrowing each double to
 * float, and returns this for chaining. Lombok generates the one-argument constructor that takes
 * the device. getSettings looks the settings up again on every call.
 */
package us.galbevio.sdk.lib;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public abstract class FloatParamSetter implements ProfileFactory {

    @Override
    public final FloatParamSetter createEffortProfile(final double effort) {
        getSettings().setEffort((float) effort);
        return this;
    }

    @Override
    public final FloatParamSetter createVelocityProfile(final double velocity) {
        getSettings().setVelocity((float) velocity);
        return this;
    }

    protected final FloatSettings getSettings() {
        return device.getCommand().getSetpoint();
    }

    private ModuleMessage device;

}
