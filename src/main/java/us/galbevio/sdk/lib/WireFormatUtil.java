/*
 * Helpers for messages that keep repeated fields in plain arrays: the empty arrays they start from
 * and the length of a run of one repeated field, which they read to size the array before reading
 * the values.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class WireFormatUtil {

    public static final byte[] EMPTY_BYTES = {};
    public static final byte[][] EMPTY_BLOCKS = {};
    public static final float[] EMPTY_FLOAT_ARRAY = {};
    public static final int[] EMPTY_INT_ARRAY = {};
    public static final long[] EMPTY_LONG_ARRAY = {};

    /**
     * The number of values of the field whose tag was just read, counting it and the fields right
     * after it with the same tag; the input is left where it was.
     */
    public static int getRepeatedFieldArrayLength(CodedInput input, int tag) throws IOException {
        int length = 1;
        int start = input.getPosition();
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            length++;
        }
        input.rewindToPosition(start);
        return length;
    }

    private WireFormatUtil() {
    }

}
