/*
 * Reads position feedback from the device config. It prefers a high-resolution position converted
 * to radians, falls back to a plain value, and returns NaN when neither is present.
 */
package us.galbevio.sdk.lib;

final class PositionFeedback extends MotionReadings {

    PositionFeedback(ModuleMessage config) {
        super(config.getFeedback().getActuator(), config.getCommand().getSetpoint(), config.getFeedback(),
                config.getFeedback().getEffort(), config.getFeedback().getCurrent(), config.getCommand().getCurrent());
    }

    @Override
    public double getKp() {
        // The high-resolution branch runs only when an offset is present, because the radians
        // conversion requires one.
        if (settings.hasHighResValue() && settings.getHighResValue().hasOffset()) {
            return PositionUtil.getPositionRadians(settings.getHighResValue());
        } else if (settings.hasValue()) {
            return settings.getValue();
        }
        return Double.NaN;
    }

    @Override
    public boolean isKpSet() {
        // Can return true while getKp returns NaN, when only a high-resolution value without an
        // offset is present.
        return settings.hasHighResValue() || settings.hasValue();
    }

    @Override
    public double getSettleTime() {
        if (deviceInfo.hasHighResValue() && deviceInfo.getHighResValue().hasOffset()) {
            return PositionUtil.getPositionRadians(deviceInfo.getHighResValue());
        } else if (deviceInfo.hasValue()) {
            return deviceInfo.getValue();
        }
        return Double.NaN;
    }

    @Override
    public double getPositionScale() {
        if (deviceInfo.hasSecondaryHighResValue()) {
            // Reads only the secondary high-resolution entry and has no plain-value fallback.
            return PositionUtil.getPositionRadians(deviceInfo.getSecondaryHighResValue());
        }
        return Double.NaN;
    }

}
