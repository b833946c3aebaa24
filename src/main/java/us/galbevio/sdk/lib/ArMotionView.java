/*
 * Passes the motor-settings fields of an ArFrameView through unchanged, converting the temperature
 * source to its enum together with its presence flag.
 */
package us.galbevio.sdk.lib;

final class ArMotionView implements SensorCalibration {

    private MotorSettingsMessage frame;

    ArMotionView(ArFrameView owner) {
        this.owner = owner;
        // owner.state must already be set; ArFrameView assigns state in a field initializer before
        // it creates this view, so reordering those fields would cause a NullPointerException
        // here.
        this.frame = this.owner.state.getMotorSettings();
    }

    @Override
    public final double getScale() {
        return frame.getScale();
    }

    @Override
    public final double getOffset() {
        return frame.getOffset();
    }

    @Override
    public final double getGain() {
        return frame.getGain();
    }

    @Override
    public final double getMinValue() {
        return frame.getMinValue();
    }

    @Override
    public final double getMaxValue() {
        return frame.getMaxValue();
    }

    @Override
    public final TemperatureSource getTemperatureSource() {
        return TemperatureSource.fromProtocol(frame.hasTemperatureSource(), frame.getTemperatureSource());
    }

    @Override
    public final double getNoiseFloor() {
        return frame.getNoiseFloor();
    }

    private ArFrameView owner;
}
