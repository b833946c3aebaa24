/*
 * Each newEvent() call creates an InputBytesEvent typed EntryType.Info with a 1500-byte buffer.
 */
package us.galbevio.sdk.lib;

final class InputInfoEventFactory implements TimestampedEventFactory {
    InputInfoEventFactory() {
    }

    @Override
    public final TimestampedEvent newEvent() {
        return new InputBytesEvent(EntryType.Info, 1500);
    }
}
