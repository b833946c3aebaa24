/*
 * Exposes gain messages of a ModuleMessage as channel readings. The constructor reads the tracking
 * gains group and the settings raw gains group once and wraps each message in a view. The six
 * channel getters then return the vector views in a fixed order, accel through linear, and never
 * rebuild them.
 */
package us.galbevio.sdk.lib;

public final class ImuState implements IoChannelGroup {

    private ImuVectorView accel;
    private ImuVectorView gyro;
    private ImuVectorView mag;
    private ImuVectorView quat;
    private ImuVectorView euler;
    private ImuVectorView linear;
    private ImuRawView accelRaw;
    private ImuRawView gyroRaw;
    private ImuRawView magRaw;
    private ImuRawView quatRaw;
    private ImuRawView eulerRaw;
    private ImuRawView linearRaw;

    @Override
    public final AxisValues getPrimaryChannel() {
        return accel;
    }

    @Override
    public final AxisValues getSecondaryChannel() {
        return gyro;
    }

    @Override
    public final AxisValues getTertiaryChannel() {
        return mag;
    }

    @Override
    public final AxisValues getQuaternaryChannel() {
        return quat;
    }

    @Override
    public final AxisValues getQuinaryChannel() {
        return euler;
    }

    @Override
    public final AxisValues getSenaryChannel() {
        return linear;
    }

    ImuState(ModuleMessage deviceConfig) {
        // Each vector view keeps the message returned here and reads it again on every getter
        // call.
        GainsGroupMessage imuConfig = deviceConfig.getTracking().getGains();

        accel = new ImuVectorView(imuConfig.getAccelGains());
        gyro = new ImuVectorView(imuConfig.getGyroGains());
        mag = new ImuVectorView(imuConfig.getMagGains());
        quat = new ImuVectorView(imuConfig.getQuatGains());
        euler = new ImuVectorView(imuConfig.getEulerGains());
        linear = new ImuVectorView(imuConfig.getLinearGains());

        // The raw views come from a separate group under getSettings rather than getTracking, and
        // no channel getter returns them.
        RawGainsGroupMessage rawConfig = deviceConfig.getSettings().getRawGains();

        accelRaw = new ImuRawView(rawConfig.getAccelRaw());
        gyroRaw = new ImuRawView(rawConfig.getGyroRaw());
        magRaw = new ImuRawView(rawConfig.getMagRaw());
        quatRaw = new ImuRawView(rawConfig.getQuatRaw());
        eulerRaw = new ImuRawView(rawConfig.getEulerRaw());
        linearRaw = new ImuRawView(rawConfig.getLinearRaw());
    }
}
