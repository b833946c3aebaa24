/*
 * The ultrasonic result of one scan: the thickness in samples and what gates A, B and C found. The
 * structs read it as the UT result, the log series as the thickness.
 */
package us.galbevio.sdk.lib;

public final class UtResultMessage extends FieldMessage<UtResultMessage> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field >= 2 && field <= 4 ? new GateResultMessage() : null;
    }

    public boolean hasThicknessSamples() { return has(1); }
    public float getThicknessSamples() { return getFloat(1); }
    public UtResultMessage setThicknessSamples(float value) { return setFloat(1, value); }
    public GateResultMessage getGateA() { return getMessage(2); }
    public GateResultMessage getGateB() { return getMessage(3); }
    public GateResultMessage getGateC() { return getMessage(4); }

}
