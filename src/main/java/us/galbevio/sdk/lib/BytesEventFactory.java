/*
 * Each call to newEvent() allocates a new BytesEvent with the stored buffer size.
 */
package us.galbevio.sdk.lib;

final class BytesEventFactory implements TimestampedEventFactory {
    BytesEventFactory(int bufferSize) {
        this.size = bufferSize;
    }

    @Override
    public final TimestampedEvent newEvent() {
        return new BytesEvent(size);
    }

    private int size;
}
