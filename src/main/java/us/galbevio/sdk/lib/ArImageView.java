/*
 * Reads the electrical message of an ArFrameView's motor state, fetched once in the constructor.
 * Timestamp, exposure, gain and ISO pass through as stored. Five optional fields return NaN when
 * unset so callers can tell an absent value from a zero. Three protocol enums are converted by
 * fromProtocol, which receives each field's presence flag along with its value.
 */
package us.galbevio.sdk.lib;

final class ArImageView implements TemperatureSnapshot {

    private ArFrameView owner;
    private ElectricalMessage imageData;

    ArImageView(ArFrameView owner) {
        this.owner = owner;
        // Depends on ArFrameView having set state before this view is constructed.
        this.imageData = this.owner.state.getElectrical();
    }

    @Override
    public final double getTimestamp() {
        return imageData.getTimestamp();
    }

    @Override
    public final double getExposure() {
        return imageData.getExposure();
    }

    @Override
    public final double getGain() {
        return imageData.getGain();
    }

    @Override
    public final double getIso() {
        return imageData.getIso();
    }

    @Override
    public final double getFlashEnergy() {
        // Absence is signalled with NaN, not with the field's default value.
        return imageData.hasFlashEnergy()
                ? imageData.getFlashEnergy()
                : Double.NaN;
    }

    @Override
    public final double getAperture() {
        return imageData.hasAperture()
                ? imageData.getAperture()
                : Double.NaN;
    }

    @Override
    public final double getFocalDistance() {
        return imageData.hasFocalDistance()
                ? imageData.getFocalDistance()
                : Double.NaN;
    }

    @Override
    public final double getSensitivity() {
        return imageData.hasSensitivity()
                ? imageData.getSensitivity()
                : Double.NaN;
    }

    @Override
    public final double getWhiteBalance() {
        return imageData.hasWhiteBalance()
                ? imageData.getWhiteBalance()
                : Double.NaN;
    }

    @Override
    public final PhaseWiring getPhaseWiring() {
        // fromProtocol receives hasPhaseWiring so that it can choose a result for an unset field.
        return PhaseWiring.fromProtocol(imageData.hasPhaseWiring(), imageData.getPhaseWiring());
    }

    @Override
    public final PhaseOrder getPhaseOrder() {
        return PhaseOrder.fromProtocol(imageData.hasPhaseOrder(), imageData.getPhaseOrder());
    }

    @Override
    public final ElectricalOffset getElectricalOffset() {
        return ElectricalOffset.fromProtocol(imageData.hasHallAngleOffset(), imageData.getHallAngleOffset());
    }
}
