/*
 * Each a() call creates an InputBytesEvent typed EntryType.Info with a 1500-byte buffer.
 */
package us.galbevio.sdk.lib;

final class InputInfoEventFactory implements fw {
    InputInfoEventFactory() {
    }

    @Override
    public final TimestampedEvent a() {
        return new InputBytesEvent(EntryType.Info, 1500);
    }
}
