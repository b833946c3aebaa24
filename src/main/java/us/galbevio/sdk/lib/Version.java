/*
 * Holds a three-part version number, each part an unsigned 32-bit protobuf field with its own
 * presence bit: 0x1 major, 0x2 minor, 0x4 revision. Setters store a value and set its bit, and
 * clear() resets values and bits together. equals, writeTo and computeSerializedSize respect the
 * bits. The wire field numbers are 2, 3 and 4, so a field-1 entry in the input is skipped like any
 * unknown field.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * - Version number.
 */
public final class Version extends MessageBase {
    /**
     * Declared here, while minor and revision sit at the end of the class. All three are plain
     * Java ints that are read and written through the UInt32 methods.
     */
    private int major;

    public int getMajor() {
        return major;
    }

    public Version setMajor(int value) {
        major = value;
        presenceBits |= 0x00000001;
        return this;
    }

    // major
    public boolean hasMajor() {
        // Reports whether major was set or parsed, not whether it is nonzero, so setMajor(0) still
        // makes this true.
        return (presenceBits & 0x00000001) != 0;
    }

    public int getMinor() {
        return minor;
    }

    public Version setMinor(int value) {
        minor = value;
        presenceBits |= 0x00000002;
        return this;
    }

    // minor
    public boolean hasMinor() {
        return (presenceBits & 0x00000002) != 0;
    }

    public int getRevision() {
        return revision;
    }

    public Version setRevision(int value) {
        revision = value;
        presenceBits |= 0x00000004;
        return this;
    }

    // revision
    public boolean hasRevision() {
        return (presenceBits & 0x00000004) != 0;
    }

    /**
     * Constructs a new empty Version instance.
     */
    public Version() {
        clear();
    }

    /**
     * Clears all the data in this instance.
     */
    public Version clear() {
        // The values are zeroed along with the bits, which keeps unset fields at 0, so equals and
        // hashCode, which compare raw values, agree for all empty instances.
        presenceBits = 0;
        major = 0;
        minor = 0;
        revision = 0;
        memoizedSize = -1;
        return this;
    }

    /**
     * Checks if two Version instances are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Version)) {
            return false;
        }
        Version xo = (Version) o;
        return (((presenceBits & 0x00000001) == (xo.presenceBits & 0x00000001)) && (major == xo.major))
            && (((presenceBits & 0x00000002) == (xo.presenceBits & 0x00000002)) && (minor == xo.minor))
            && (((presenceBits & 0x00000004) == (xo.presenceBits & 0x00000004)) && (revision == xo.revision));
    }

    /**
     * Computes the hash code of this instance.
     */
    @Override
    public int hashCode() {
        // Presence bits are not hashed, so a version whose major is explicitly set to 0 hashes
        // like one with no major. equals still tells the two apart, and unequal objects are
        // allowed to share a hash.
        int h = 527 + getClass().getName().hashCode();
        // primitive
        h = (h * 31) + major;
        // primitive
        h = (h * 31) + minor;
        // primitive
        h = (h * 31) + revision;
        return h;
    }

    /**
     * Writes this instance to the output.
     */
    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if ((presenceBits & 0x00000001) != 0) {
            // Numbering starts at field 2: major is field 2, minor is field 3 and revision is
            // field 4. Each is written only when its bit is set, so a version with only major set
            // to 1 writes just the tag 16 and a value byte of 1.
            output.writeUInt32(2, major);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeUInt32(3, minor);
        }
        if ((presenceBits & 0x00000004) != 0) {
            output.writeUInt32(4, revision);
        }
        super.writeTo(output);
    }

    /**
     * Computes the number of bytes required to encode this instance.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Mirrors writeTo branch for branch, on top of the base-class size, so the result matches
        // the bytes actually written.
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeUInt32Size(2, major);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutput.computeUInt32Size(3, minor);
        }
        if ((presenceBits & 0x00000004) != 0) {
            size += CodedOutput.computeUInt32Size(4, revision);
        }
        return size;
    }

    /**
     * Reads the fields from the input into this instance.
     */
    @Override
    public MessageBase mergeFrom(CodedInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // Nothing to parse
                    return this;
                default:
                    // Any other tag, including field 1, is skipped; a false result from skipField
                    // ends the read and returns the instance as parsed so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                // These tags are field << 3 with wire type 0 (varint): 2 << 3 = 16, 3 << 3 = 24
                // and 4 << 3 = 32. Each case also sets the field's presence bit, just as the
                // setter does.
                case 16: {
                    major = input.readUInt32();
                    presenceBits |= 0x00000001;
                    break;
                }
                case 24: {
                    minor = input.readUInt32();
                    presenceBits |= 0x00000002;
                    break;
                }
                case 32: {
                    revision = input.readUInt32();
                    presenceBits |= 0x00000004;
                    break;
                }
            }
        }
    }

    /**
     * Tracks which of major, minor and revision are set; only the low three bits are ever used.
     */
    private int presenceBits;
    private int minor;
    private int revision;
}
