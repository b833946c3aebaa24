/*
 * Holds an optional float sound velocity and an optional name string, each with a presence bit in
 * bitField0. It moves them between instances, a tagged binary stream and a keyed object writer.
 * The float is a plain field, copied by assignment; clearQuick leaves its value in place and
 * clears only its bit. Writing emits velocity before name, while the reader's fall-through chain
 * expects name first. The constructor is private, so instances come only from newInstance, copy or
 * clone.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class SoundProfile
        extends MessageBase
        implements Cloneable {

    private SoundProfile() {
    }

    public static SoundProfile newInstance() {
        return new SoundProfile();
    }

    // presence bits of the fields are kept in MessageBase.b, the cached size in MessageBase.a
    private boolean hasSoundVelocity() {
        return (bitField0 & 0x00000001) != 0;
    }

    private boolean hasName() {
        return (bitField0 & 0x00000002) != 0;
    }

    /**
     * Meaningful only while bit 0x1 is set; otherwise it may still hold a value left over from
     * before clearQuick.
     */
    private float soundVelocity;
    private final LazyStringField name = LazyStringField.newInstance();

    /**
     * Copies the bits and both fields wholesale, so an absent field in other overwrites the value
     * here. Copying is skipped only when neither side has a bit set.
     */
    public final SoundProfile copyFrom(SoundProfile other) {
        memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            soundVelocity = other.soundVelocity;
            name.copyFrom(other.name);
        }
        return this;
    }

    /**
     * Overwrites only the fields present in other and ORs in their bits, keeping the rest.
     */
    public final SoundProfile mergeFrom(SoundProfile other) {
        if (other.isEmpty())
            return this;
        memoizedSize = -1;
        if (other.hasSoundVelocity()) {
            bitField0 |= 0x00000001;
            soundVelocity = other.soundVelocity;
        }
        if (other.hasName()) {
            bitField0 |= 0x00000002;
            name.copyFrom(other.name);
        }
        return this;
    }

    @Override
    public final SoundProfile clear() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        soundVelocity = 0;
        name.clear();
        return this;
    }

    @Override
    public final SoundProfile clearQuick() {
        if (isEmpty())
            return this;
        memoizedSize = -1;
        bitField0 = 0;
        name.clear();
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SoundProfile)) {
            return false;
        }
        SoundProfile other = (SoundProfile) o;
        if (bitField0 != other.bitField0)
            return false;
        if (hasSoundVelocity() && !Floats.isEqual(soundVelocity, other.soundVelocity)) {
            return false;
        }
        if (hasName() && !name.equals(other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws IOException {
        if ((bitField0 & 0x00000001) != 0) {
            output.writeRawByte((byte) 21);
            output.writeFloatNoTag(soundVelocity);
        }
        if ((bitField0 & 0x00000002) != 0) {
            output.writeRawByte((byte) 10);
            output.writeStringNoTag(name);
        }
    }

    @Override
    protected final int computeSerializedSize() {
        int size = 0;
        if ((bitField0 & 0x00000001) != 0) {
            size += 5;
        }
        if ((bitField0 & 0x00000002) != 0) {
            size += 1 + CodedOutput.computeStringSizeNoTag(name);
        }
        return size;
    }

    @Override
    public final void writeTo(FieldWriter writer)
            throws IOException {
        writer.beginObject();
        if ((bitField0 & 0x00000001) != 0) {
            writer.writeFloat(SoundProfileKeys.soundVelocityKey, soundVelocity);
        }
        if ((bitField0 & 0x00000002) != 0) {
            writer.writeString(SoundProfileKeys.nameKey, name);
        }
        writer.endObject();
    }

    private SoundProfile copy() {
        return new SoundProfile().copyFrom(this);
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
    public final MessageBase mergeFrom(MessageBase other) {
        return mergeFrom((SoundProfile) other);
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input)
            throws IOException {
        SoundProfile message = this;
        int tag = input.readTag();
        // fields normally arrive in tag order, so each case falls through to the next one
        while (true) {
            switch (tag) {
                case 0: {
                    return message;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    tag = input.readTag();
                    break;
                }
                // Trace for what writeTo emits, tags 21, 10, then 0: case 21 reads the velocity,
                // sees 10 and fails the != 0 test, so continue dispatches to case 10. That case
                // reads the name, sees 0, fails != 21, and continue returns at case 0.
                case 10: {
                    input.readString(message.name);
                    message.bitField0 |= 0x00000002;
                    if ((tag = input.readTag()) != 21)
                        continue;
                }
                case 21: {
                    message.soundVelocity = input.readFloat();
                    message.bitField0 |= 0x00000001;
                    if ((tag = input.readTag()) != 0)
                        continue;
                }
            }
        }
    }

    @Override
    public final MessageBase copyFrom(MessageBase other) {
        return copyFrom((SoundProfile) other);
    }

    @Override
    public final Object clone()
            throws CloneNotSupportedException {
        return copy();
    }

}
