/*
 * Aggregates seven nested descriptor objects behind the MotorDriverInfo interface; each is created
 * once by a field initializer and then changed in place. The constructor clears all of them, and
 * copyFrom overwrites each one from another MotorDriverInfo. The getters hand out the live nested
 * objects rather than snapshots, so a later copyFrom or resetAll changes what an earlier caller is
 * holding.
 */
package us.galbevio.sdk.lib;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class SimpleMotorDriverInfo implements MotorDriverInfo {

    /**
     * Field initializers run before this body, so every nested object already exists when resetAll
     * clears it.
     */
    public SimpleMotorDriverInfo() {
        resetAll();
    }

    @Override
    public final BoardCalibration getBoardCalibrationInfo() {
        return boardCalibrationInfo;
    }

    @Override
    public final Board getBoardInfo() {
        return boardInfo;
    }

    @Override
    public final Controller getControllerInfo() {
        return controllerInfo;
    }

    @Override
    public final Encoder getEncoderInfo() {
        return encoderInfo;
    }

    @Override
    public final GearTrain getGearTrainInfo() {
        return gearTrainInfo;
    }

    @Override
    public final MotorInfo getMotorInfo() {
        return motorInfo;
    }

    @Override
    public final ThermalModelInfo getThermalModelInfo() {
        return thermalModelInfo;
    }

    /**
     * Delegates to each component's copyFrom and keeps the same nested instances. A null other
     * fails at the first getter call, before any component changes.
     */
    public final void copyFrom(MotorDriverInfo other) {
        boardCalibrationInfo.copyFrom(other.getBoardCalibrationInfo());
        boardInfo.copyFrom(other.getBoardInfo());
        controllerInfo.copyFrom(other.getControllerInfo());
        encoderInfo.copyFrom(other.getEncoderInfo());
        gearTrainInfo.copyFrom(other.getGearTrainInfo());
        motorInfo.copyFrom(other.getMotorInfo());
        thermalModelInfo.copyFrom(other.getThermalModelInfo());
    }

    /**
     * Package-private; puts every component back in its cleared state without allocating new
     * objects.
     */
    final void resetAll() {
        boardCalibrationInfo.clear();
        boardInfo.clear();
        controllerInfo.clear();
        encoderInfo.clear();
        gearTrainInfo.clear();
        motorInfo.clear();
        thermalModelInfo.clear();
    }

    private BoardCalibrationInfo boardCalibrationInfo = new BoardCalibrationInfo();
    private BoardInfo boardInfo = new BoardInfo();
    private ControllerInfo controllerInfo = new ControllerInfo();
    private EncoderInfo encoderInfo = new EncoderInfo();
    private GearTrainInfo gearTrainInfo = new GearTrainInfo();
    private SimpleMotorInfo motorInfo = new SimpleMotorInfo();
    private SimpleThermalModelInfo thermalModelInfo = new SimpleThermalModelInfo();
}
