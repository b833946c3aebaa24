/*
 * What one ultrasonic gate found in a scan: the reference and maximum positions (samples) and the
 * maximum value.
 */
package us.galbevio.sdk.lib;

public class GateData extends FieldMessage<GateData> {

    public final boolean hasRefPos() { return has(1); }
    public final float getRefPos() { return getFloat(1); }
    public final boolean hasMaxPos() { return has(2); }
    public final float getMaxPos() { return getFloat(2); }
    public final boolean hasMaxVal() { return has(3); }
    public final float getMaxVal() { return getFloat(3); }
    public final GateData setRefPos(float value) { return setFloat(1, value); }
    public final GateData setMaxPos(float value) { return setFloat(2, value); }
    public final GateData setMaxVal(float value) { return setFloat(3, value); }

}
