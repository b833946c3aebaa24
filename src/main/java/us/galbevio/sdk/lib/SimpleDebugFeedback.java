/*
 * Holds three lists taken from a debug feedback (byte payloads, floats and float names) and hands
 * them out through the DebugFeedback fill methods. copyFrom pulls from any DebugFeedback into the
 * internal lists, and equals and hashCode compare payload arrays by content.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SimpleDebugFeedback implements DebugFeedback {

    private List<byte[]> byteArrays;
    private FloatList floats;
    private List<String> floatsUnits;

    public SimpleDebugFeedback() {
        byteArrays = new ArrayList<>(0);
        floats = FloatList.newInstance();
        floatsUnits = new ArrayList<>(0);
        clear();
    }

    @Override
    public final void fillPayloads(final List<byte[]> target) {
        int size = byteArrays.size();
        // The target is cleared first, so it ends up holding exactly these payloads. The same
        // array objects are added, not copies, so a change to one array shows in both lists.
        target.clear();
        for (int index = 0; index < size; index++) {
            target.add(byteArrays.get(index));
        }
    }

    @Override
    public final void writeTo(final FloatSink targetFloats) {
        int size = floats.length();
        // Cleared before writing so the sink receives only this instance's floats, in index order.
        targetFloats.clear();
        for (int i = 0; i < size; i++) {
            targetFloats.writeFloat(floats.get(i));
        }
    }

    @Override
    public final void fillNames(final List<String> targetFloatUnits) {
        int size = floatsUnits.size();
        targetFloatUnits.clear();
        for (int index = 0; index < size; index++) {
            targetFloatUnits.add(floatsUnits.get(index));
        }
    }

    /**
     * Each fill call gets an internal list or sink as its target. When the source is a
     * SimpleDebugFeedback, those fills clear before adding, so the contents are replaced rather
     * than appended, and byte arrays end up shared with the source by reference.
     */
    public final void copyFrom(DebugFeedback source) {
        source.fillPayloads(byteArrays);
        source.writeTo(floats.asSink());
        source.fillNames(floatsUnits);
    }

    final void clear() {
        byteArrays.clear();
        floats.clear();
        floatsUnits.clear();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SimpleDebugFeedback)) {
            return false;
        }
        final SimpleDebugFeedback other =
                (SimpleDebugFeedback) o;
        if (!other.canEqual(
                (Object) this)) {
            return false;
        }
        // toArray followed by deepEquals compares payloads byte by byte, so two distinct arrays
        // with equal bytes match, whereas List.equals would compare array identity.
        if (!Arrays.deepEquals(this.byteArrays.toArray(), other.byteArrays.toArray())) {
            return false;
        }
        if (!this.floats.equals(other.floats)) {
            return false;
        }
        if (!this.floatsUnits.equals(other.floatsUnits)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SimpleDebugFeedback;
    }

    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Uses deepHashCode for the same reason, which keeps hashCode consistent with equals. The
        // parts fold as ((1*59 + payloads)*59 + floats)*59 + names.
        result = result * PRIME + Arrays.deepHashCode(this.byteArrays.toArray());
        result = result * PRIME + this.floats.hashCode();
        result = result * PRIME + this.floatsUnits.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SimpleDebugFeedback(byteArrays=" + this.byteArrays + ", floats=" + this.floats + ", floatsUnits=" + this.floatsUnits + ")";
    }
}
