/*
 * The header of a maps log: when it was recorded (epoch ms), its start time and the time it was
 * written (µs), a description of its content and the system it was recorded on.
 */
package us.galbevio.sdk.lib;

public final class RecordingMetadata extends FieldMessage<RecordingMetadata> {

    public static RecordingMetadata create() {
        return new RecordingMetadata();
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field == 5 ? SystemInfo.create() : null;
    }

    public RecordingMetadata setEpochTimeMs(long value) { return setLong(1, value); }
    public RecordingMetadata setTimestamp(long value) { return setLong(2, value); }
    public RecordingMetadata setSystemInfo(SystemInfo value) { return setMessage(5, value); }

    public boolean hasTimestamp() { return has(2); }
    public long getTimestamp() { return getLong(2); }
    public boolean hasStartTimestamp() { return has(3); }
    public long getStartTimestamp() { return getLong(3); }
    public String getContentDescription() { return getString(4); }
    public SystemInfo getSystemInfo() { return getMessage(5); }

}
