/*
 * Builds one actuator command record. The constructor creates a RecordMessage and five helper
 * objects that all write into it: three are given the message and two are given this instance.
 * encode serializes the record into a caller's buffer, and the static helpers define the compact
 * number packing that the feedback readers decode.
 */
package us.galbevio.sdk.lib;

public final class ActuatorCommandImpl implements ActuatorCommands {

    public ActuatorCommandImpl() {
        message = new RecordMessage();
        codec = CodedOutput.newInstance();

        positionCommands = new PositionCommands(message);
        controlCommands = new ActuatorConfigImpl(message);
        gainCommands = new GainSetterSet(message);
        // These two get the owner and reach the message through its package-private field on each
        // call.
        flagCommands = new FlagCommandsImpl(this);
        doubleCommands = new DoubleCommandsImpl(this);
    }

    public final FlagCommands getFlagCommands() {
        return flagCommands;
    }

    @Override
    public final SetpointCommands getPositionCommands() {
        return positionCommands;
    }

    public final DoubleCommands getDoubleCommands() {
        return doubleCommands;
    }

    public final ActuatorCommandImpl setFamily(String family) {
        Check.checkNotNull(family);
        message
                .getMutableExtras()
                .getMutableDetails()
                .setFamily(family);
        return this;
    }

    public final ActuatorCommandImpl setName(String name) {
        Check.checkNotNull(name);
        message
                .getMutableExtras()
                .getMutableDetails()
                .setName(name);
        return this;
    }

    public final ActuatorCommandImpl markReady() {
        message.markReady();
        return this;
    }

    public final ActuatorCommandImpl start() {
        message.getStats().start();
        return this;
    }

    public final ActuatorCommandImpl stop() {
        message.getStats().stop();
        return this;
    }

    public final ActuatorCommandImpl clearConfig() {
        // Clears all extras, which also hold the details set by setFamily and setName and the
        // config written by the control and double commands.
        message
                .getMutableExtras()
                .clear();
        return this;
    }

    @Override
    public final ActuatorConfig getControlCommands() {
        return controlCommands;
    }

    public final int encode(byte[] buffer, int length) {
        // The codec is created once and is pointed at the caller's buffer, from offset zero up to
        // length, on every call.
        codec.reset(buffer, 0, length);
        int bytesRequired = Check.encodeMessage(message, codec);
        return bytesRequired;
    }

    public final RecordMessage getMessage() {
        return message;
    }

    @Override
    public final GainSets getGainCommands() {
        return gainCommands;
    }

    /**
     * Converts a TimedValue with "compact" packing into a high-resolution value in radians
     */
    public static double getHighResPosition(TimedValue travelAngle) {
        Check.checkArgument(travelAngle.hasValue(), "missing offset in high res position");
        double angle = travelAngle.getValue();
        // Each turn count adds 2π, so value 2.301 with timestamp 6 reads back as about 40.0.
        if (travelAngle.hasTimestamp()) {
            angle += travelAngle.getTimestamp() * Math.PI * 2;
        }
        return angle;
    }

    /**
     * Converts position in radians to a TimedValue with "compact" packing
     */
    public static void setHighResPosition(TimedValue travelAngle, double angle) {
        // The cast truncates toward zero, so the remainder keeps the sign of the angle: 40.0 rad
        // gives 6 turns and offset ≈ 2.301, and -40.0 gives -6 and ≈ -2.301.
        long periodCount = (long) (angle / (2 * Math.PI));
        // Up to four turns the float holds the whole angle, and clearing the turn count stops
        // readers adding stale turns.
        if (Math.abs(periodCount) <= 4) {
            travelAngle.clearTimestamp();
            travelAngle.setValue((float) angle);
        } else {
            double offset = angle - (periodCount * (2 * Math.PI));
            travelAngle.setTimestamp(periodCount);
            travelAngle.setValue((float) offset);
        }
    }

    /**
     * Writes "compact" representation to SensorReading
     * Integral values are stored as long, all other values as float
     */
    static void setCompactValue(SensorReading reference, double value) {
        // 3.0 passes this integral check and is stored as the long 3, while 2.5 and NaN fail it.
        // Infinity also fails, because subtracting its saturated long cast leaves infinity.
        boolean isLong = !Double.isNaN(value) && (value - (long) value) == 0;
        if (isLong) {
            reference.setTimestamp((long) value); // "timestamp" holds the long
        } else {
            // Clearing first removes any leftover timestamp, which readCompactValue would
            // otherwise return ahead of the float.
            reference.clear();
            reference.setValue((float) value); // "value" represents our float
        }
    }

    /**
     * Reads value from SensorReading in "compact" form
     */
    static double readCompactValue(boolean hasReference, SensorReading reference) {
        if (!hasReference)
            return Double.NaN;

        if (reference.hasTimestamp())
            return reference.getTimestamp();

        if (reference.hasValue())
            return reference.getValue();

        return Double.NaN;
    }

    private PositionCommands positionCommands;
    private ActuatorConfigImpl controlCommands;
    private GainSetterSet gainCommands;
    private FlagCommands flagCommands;
    private DoubleCommands doubleCommands;

    final RecordMessage message;
    private CodedOutput codec;

}
