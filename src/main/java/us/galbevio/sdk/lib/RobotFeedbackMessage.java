/*
 * Feedback of the robot that carries the maps device, one entry a module: receive and transmit
 * times on the computer and on the hardware (ns), sequence numbers, and the position, velocity,
 * power draw, temperature and voltage of each module, with its orientation as four quaternion
 * values (w, x, y, z) a module.
 */
package us.galbevio.sdk.lib;

public final class RobotFeedbackMessage extends FieldMessage<RobotFeedbackMessage> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field <= 6 ? UInt64List.create() : field <= 12 ? new FloatValues() : null;
    }

    public boolean hasPcRxTime() { return has(1); }
    public UInt64List getPcRxTime() { return getMessage(1); }
    public boolean hasPcTxTime() { return has(2); }
    public UInt64List getPcTxTime() { return getMessage(2); }
    public boolean hasHwRxTime() { return has(3); }
    public UInt64List getHwRxTime() { return getMessage(3); }
    public boolean hasHwTxTime() { return has(4); }
    public UInt64List getHwTxTime() { return getMessage(4); }
    public boolean hasSequence() { return has(5); }
    public UInt64List getSequence() { return getMessage(5); }
    public boolean hasRxSequence() { return has(6); }
    public UInt64List getRxSequence() { return getMessage(6); }
    public boolean hasPosition() { return has(7); }
    public FloatList getPosition() { return floats(7); }
    public boolean hasVelocity() { return has(8); }
    public FloatList getVelocity() { return floats(8); }
    public boolean hasPowerDraw() { return has(9); }
    public FloatList getPowerDraw() { return floats(9); }
    public boolean hasTemperature() { return has(10); }
    public FloatList getTemperature() { return floats(10); }
    public boolean hasVoltage() { return has(11); }
    public FloatList getVoltage() { return floats(11); }
    public boolean hasOrientation() { return has(12); }
    public FloatList getOrientation() { return floats(12); }

    private FloatList floats(int field) {
        return this.<FloatValues>getMessage(field).list;
    }

}
