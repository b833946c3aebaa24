/*
 * One ultrasonic A-scan: the raw samples as signed bytes. The structs read them as the ascan, the
 * log series as the samples.
 */
package us.galbevio.sdk.lib;

public final class UtScanMessage extends FieldMessage<UtScanMessage> {

    public boolean hasAscan() { return has(1); }

    public ByteList getAscan() {
        byte[] bytes = getBytes(1);
        return ByteList.newInstance().addAll(bytes, 0, bytes.length);
    }

    public UtScanMessage setAscan(byte[] values) { return setBytes(1, values); }

    public boolean hasSamples() { return hasAscan(); }
    public ByteList getSamples() { return getAscan(); }

}
