/*
 * Reads actuator position from the records handed to the superclass. It decodes the compact
 * high-resolution form, falls back to a plain timestamp number, and returns NaN when neither is
 * present.
 */
package us.galbevio.sdk.lib;

final class ActuatorFeedbackImpl extends AbstractStatusReader {

    ActuatorFeedbackImpl(RecordMessage settings) {
        super(settings.getSettings().getStatus(),
                settings.getLocation().getValue(),
                settings.getSettings());
    }

    /**
     * @return Actuator position
     */
    @Override
    public final double getPosition() {
        // The reading needs a value, since getHighResPosition requires one; a reading without a
        // value falls through to the timestamp.
        if (feedback.hasPositionReading() && feedback.getPositionReading().hasValue()) {
            return ActuatorCommandImpl.getHighResPosition(feedback.getPositionReading());
        } else if (feedback.hasTimestamp()) {
            return feedback.getTimestamp();
        } else {
            return Double.NaN;
        }
    }

    /**
     * @return true if a position is available.
     */
    @Override
    public final boolean isValid() {
        // Only presence is checked, so this can be true while getPosition finds no value and
        // returns NaN.
        boolean position = feedback.hasPositionReading() || feedback.hasTimestamp();
        return position;
    }

    /**
     * @return raw value of position quantity.
     */
    @Override
    public final double getRawPosition() {
        if (status.hasPositionReading() && status.getPositionReading().hasValue()) {
            return ActuatorCommandImpl.getHighResPosition(status.getPositionReading());
        } else if (status.hasTimestamp()) {
            return status.getTimestamp();
        } else {
            return Double.NaN;
        }
    }
}
