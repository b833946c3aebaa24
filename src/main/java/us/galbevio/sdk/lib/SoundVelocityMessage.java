/*
 * Holds an optional float soundVelocity and an optional string name as a message that can be
 * copied, merged, compared, and read or written in tagged binary form or as a keyed object. The
 * presence bits are soundVelocity 1 and name 2. The binary tags run the other way from the bits:
 * name uses tag 10 and soundVelocity uses tag 21. As a result, writeTo emits soundVelocity first,
 * while readFrom's fall-through expects name first.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class SoundVelocityMessage extends MessageBase implements Cloneable {

    private SoundVelocityMessage() {
    }

    public static SoundVelocityMessage newInstance() {
        return new SoundVelocityMessage();
    }

    private boolean hasSoundVelocity() {return (bitField0 & 1) != 0;}

    private boolean hasName() {return (bitField0 & 2) != 0;}

    private float soundVelocity;
    private final LazyStringField name = LazyStringField.newInstance();

    /**
     * Copies the bits, the cached size, the float and the name list, skipping the work only when
     * both messages are empty.
     */
    public final SoundVelocityMessage copyFrom(final SoundVelocityMessage m) {
        memoizedSize = m.memoizedSize;
        if ((bitField0 | m.bitField0) != 0) {
            bitField0 = m.bitField0;
            soundVelocity = m.soundVelocity;
            name.copyFrom(m.name);
        }
        return this;
    }

    /**
     * Takes over only the fields set in m, leaving this message's other field and its bit
     * untouched.
     */
    public final SoundVelocityMessage mergeFrom(final SoundVelocityMessage m) {
        if (m.isEmpty())
            return this;
        memoizedSize = -1;
        if (m.hasSoundVelocity()) {
            bitField0 |= 1;
            soundVelocity = m.soundVelocity;
        }
        if (m.hasName()) {
            bitField0 |= 2;
            name.copyFrom(m.name);
        }
        return this;
    }

    @Override
    public final SoundVelocityMessage clear() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        soundVelocity = 0f;
        name.clear();
        return this;
    }

    @Override
    public final SoundVelocityMessage clearQuick() {
        if (isEmpty()) {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        name.clear();
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SoundVelocityMessage)) {
            return false;
        }
        final SoundVelocityMessage m = (SoundVelocityMessage) o;
        // The masks must match. The float is then compared through Floats.isEqual and the name
        // list with equals, each only when set.
        return bitField0 == m.bitField0 &&
                (!hasSoundVelocity() || Floats.isEqual(soundVelocity, m.soundVelocity)) &&
                (!hasName() || name.equals(m.name));
    }

    @Override
    public final void writeTo(final CodedOutput out) throws IOException {
        if ((bitField0 & 1) != 0) {
            out.writeRawByte((byte) 21);
            out.writeFloatNoTag(soundVelocity);
        }
        if ((bitField0 & 2) != 0) {
            out.writeRawByte((byte) 10);
            out.writeStringNoTag(name);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int cachedSize = 0;
        if ((bitField0 & 1) != 0) {
            cachedSize += 5;
        }
        if ((bitField0 & 2) != 0) {
            cachedSize += 1 + CodedOutput.computeStringSizeNoTag(name);
        }
        return cachedSize;
    }

    @Override
    public final void writeTo(final FieldWriter out) throws IOException {
        out.beginObject();
        if ((bitField0 & 1) != 0) {
            out.writeFloat(SoundVelocityKeys.soundVelocityKey, soundVelocity);
        }
        if ((bitField0 & 2) != 0) {
            out.writeString(SoundVelocityKeys.nameKey, name);
        }
        out.endObject();
    }

    private SoundVelocityMessage copy() {
        return new SoundVelocityMessage().copyFrom(this);
    }

    @Override
    public final boolean isEmpty() {
        return bitField0 == 0;
    }

    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase m) {
        return mergeFrom((SoundVelocityMessage) m);
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput in) throws IOException {
        SoundVelocityMessage m = this;
        int tag = in.readTag();
        while (true) {
            // fields usually arrive in tag order, so each case falls through to the next expected one
            switch (tag) {
                case 10: {
                    in.readString(m.name);
                    m.bitField0 |= 2;
                    if ((tag = in.readTag()) != 21)
                        break;
                }
                case 21: {
                    m.soundVelocity = in.readFloat();
                    m.bitField0 |= 1;
                    if ((tag = in.readTag()) != 0)
                        break;
                }
                case 0:
                    return m;
                default:
                    // Unknown tags are skipped and discarded; a false result from skipField ends
                    // reading.
                    if (!in.skipField(tag))
                        return m;
                    tag = in.readTag();
                    break;
            }
        }
    }

    @Override
    public final MessageBase copyFrom(final MessageBase m) {
        return copyFrom((SoundVelocityMessage) m);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
