/*
 * The group's local (user) state: nine optional float values, state1 to state9, as fields 1 to 9
 * of a message. A group keeps it with its feedback, and a log stores it as a UserState entry.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Stores nine floats in a fixed array, and bit i of the inherited bitField0 marks slot i, written
 * as field i + 1, as set. Every setter goes through set, which marks the bit and drops the cached
 * size. Sizing, both writers and parsing all key off that mask, so a slot whose bit is clear is
 * never written. clear resets the mask and refills every slot with NaN.
 */
public final class StateBlock extends MessageBase<StateBlock> {

    public static StateBlock newInstance() {
        return new StateBlock();
    }

    private StateBlock() {
        clear();
    }

    /**
     * Getters ignore the mask, so an unset slot reads NaN rather than zero.
     */
    public float getState1() { return values[0]; }
    public float getState2() { return values[1]; }
    public float getState3() { return values[2]; }
    public float getState4() { return values[3]; }
    public float getState5() { return values[4]; }
    public float getState6() { return values[5]; }
    public float getState7() { return values[6]; }
    public float getState8() { return values[7]; }
    public float getState9() { return values[8]; }

    public StateBlock setState1(float value) { return set(0, value); }
    public StateBlock setState2(float value) { return set(1, value); }
    public StateBlock setState3(float value) { return set(2, value); }
    public StateBlock setState4(float value) { return set(3, value); }
    public StateBlock setState5(float value) { return set(4, value); }
    public StateBlock setState6(float value) { return set(5, value); }
    public StateBlock setState7(float value) { return set(6, value); }
    public StateBlock setState8(float value) { return set(7, value); }
    public StateBlock setState9(float value) { return set(8, value); }

    private StateBlock set(int index, float value) {
        // The value -1 makes the base recompute the size, which grows with each new bit; for
        // example, setState3 uses index 2, sets bit 0x4 and is later written as field 3.
        memoizedSize = -1;
        bitField0 |= 1 << index;
        values[index] = value;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        // Each set slot costs five bytes: one tag byte, since field 9 with wire type 5 gives (9 <<
        // 3) | 5 = 77, which is below 128, plus four bytes of float. Three set slots give 15.
        return 5 * Integer.bitCount(bitField0);
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (int i = 0; i < values.length; i++) {
            if ((bitField0 & (1 << i)) != 0)
                output.writeFloat(i + 1, values[i]);
        }
    }

    @Override
    public void writeTo(FieldWriter writer) throws IOException {
        writer.beginObject();
        for (int i = 0; i < values.length; i++) {
            if ((bitField0 & (1 << i)) != 0)
                writer.writeFloat(KEYS[i], values[i]);
        }
        writer.endObject();
    }

    @Override
    public StateBlock mergeFrom(CodedInput input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            // The field number is the tag shifted right three bits, so tag 29 gives field 3 with
            // wire type 5 and fills slot 2. A float under any other field, or fields 1 to 9 with
            // another wire type, is skipped, and parsing ends when skipField returns false.
            final int field = tag >>> 3;
            if (tag == 0) {
                return this;
            } else if ((tag & 7) == 5 && field >= 1 && field <= values.length) {
                set(field - 1, input.readFloat());
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public StateBlock clear() {
        memoizedSize = -1;
        bitField0 = 0;
        java.util.Arrays.fill(values, Float.NaN);
        return this;
    }

    private final float[] values = new float[9];

    /**
     * Indexed by slot, so the key order must match values: KEYS[0] labels field 1.
     */
    private static final FieldKey[] KEYS = {StateFields.STATE1, StateFields.STATE2, StateFields.STATE3,
            StateFields.STATE4, StateFields.STATE5, StateFields.STATE6, StateFields.STATE7, StateFields.STATE8,
            StateFields.STATE9};

}
