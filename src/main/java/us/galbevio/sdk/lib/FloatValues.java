/*
 * A list of floats as a message of its own (each value a float field 1), for the float lists that
 * the maps messages nest: grid data and orientations. allocate gives it a new array of exactly the
 * count, for a writer that fills toArray(), which is then the list's own storage.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class FloatValues extends MessageBase<FloatValues> {

    FloatList list = FloatList.newInstance();

    public int length() {
        return list.length();
    }

    public int size() {
        return list.length();
    }

    public FloatValues allocate(int count) {
        list = FloatList.newInstance().addAll(new float[count], 0, count);
        return this;
    }

    /**
     * The values; the list's own array when it holds exactly them, a copy otherwise.
     */
    public float[] toArray() {
        return list.array().length == list.length() ? list.array() : list.toArray();
    }

    @Override
    public FloatValues clear() {
        list.clear();
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        for (int i = 0; i < list.length(); i++) {
            output.writeFloat(1, list.get(i));
        }
    }

    @Override
    protected int computeSerializedSize() {
        return list.length() * CodedOutput.computeFloatSize(1);
    }

    @Override
    public FloatValues mergeFrom(CodedInput input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == (1 << 3 | CodedOutput.WIRETYPE_FIXED32)) {
                list.add(input.readFloat());
            } else {
                input.skipField(tag);
            }
        }
        return this;
    }

}
