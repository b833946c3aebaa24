/*
 * Writes a position command into the shared device config, keeping a high-resolution form that
 * splits off whole revolutions and a plain float copy.
 */
package us.galbevio.sdk.lib;

/**
 * Command view
 */
public final class PositionCommand extends FloatParamSetter {

    PositionCommand(ModuleMessage config) {
        super(config);
    }

    @Override
    public PositionCommand createPositionProfile(double value) {
        FloatSettings command = getSettings();
        PositionUtil.setPositionRadians(command.getHighResValue(), value);
        // The float copy loses precision at large angles, while the high-resolution form above
        // keeps whole turns separate.
        command.setValue((float) value);
        return this;
    }

}
