/*
 * Presents the LED colour stored in the settings' Version record: major is red, minor is green and
 * revision is blue. isOn tests presence, so a component reported as 0 still counts as on.
 */
package us.galbevio.sdk.lib;

final class LedFeedbackImpl implements LedFeedback {

    LedFeedbackImpl(NanoFeedback owner) {
        this.owner = owner;
        this.ledStatus = owner.message.getSettings().getLedStatus();
    }

    @Override
    public final boolean isOn() {
        return ledStatus.hasMajor() || ledStatus.hasMinor() || ledStatus.hasRevision();
    }

    @Override
    public final int getRed() {
        return ledStatus.getMajor();
    }

    @Override
    public final int getGreen() {
        return ledStatus.getMinor();
    }

    @Override
    public final int getBlue() {
        return ledStatus.getRevision();
    }

    private Version ledStatus;
    private NanoFeedback owner;

}
