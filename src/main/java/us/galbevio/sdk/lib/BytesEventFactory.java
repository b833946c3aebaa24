/*
 * Each call to a() allocates a new BytesEvent with the stored buffer size.
 */
package us.galbevio.sdk.lib;

final class BytesEventFactory implements fw {
    BytesEventFactory(int bufferSize) {
        this.size = bufferSize;
    }

    @Override
    public final TimestampedEvent a() {
        return new BytesEvent(size);
    }

    private int size;
}
