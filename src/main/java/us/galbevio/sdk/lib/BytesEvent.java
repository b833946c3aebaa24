/*
 * Holds a packet in a heap ByteBuffer whose backing array is exposed as bytes, so both share
 * storage. The span from position to limit marks the payload.
 */
package us.galbevio.sdk.lib;

import java.nio.ByteBuffer;

public class BytesEvent extends TimestampedEvent {

    public static BytesEventFactory factory(int bufferSize) {
        return new BytesEventFactory(bufferSize);
    }

    protected BytesEvent(int bufferSize) {
        buffer = ByteBuffer.allocate(bufferSize);
        bytes = buffer.array();
    }

    public final byte[] getBytes() {
        return bytes;
    }

    public final int getPosition() {
        return buffer.position();
    }

    public final int getLength() {
        return buffer.limit() - buffer.position();
    }

    public final void setLength(int length) {
        // Use this for data written straight into the array: the payload then runs from 0 to
        // length.
        buffer.position(0);
        buffer.limit(length);
    }

    public final void putBytes(byte[] b, int length) {
        // Clear, copy and flip leave position 0 and limit at length, so putBytes(b, 10) gives
        // getLength 10. A length above capacity throws BufferOverflowException.
        buffer.clear();
        buffer.put(b, 0, length);
        buffer.flip();
    }

    public final void putBuffer(ByteBuffer buffer) {
        this.buffer.clear();
        this.buffer.put(buffer);
        this.buffer.flip();
    }

    public final ByteBuffer getBuffer() {
        return buffer;
    }

    @Override
    public String toString() {
        return "BytesEvent(super=" + super.toString() + ", length=" + getLength() + ")";
    }

    private final ByteBuffer buffer;
    private final byte[] bytes;

}
