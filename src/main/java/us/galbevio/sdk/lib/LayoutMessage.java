/*
 * Holds two version numbers, a serialization format number and a byte payload, and converts them
 * to and from a binary tag-value wire form, JSON, and other instances. Whether a field is present
 * is a bit in the inherited bitField0. Every reader consults those bits rather than the stored
 * values. Setters and mergeFromStream set the bits, and clear resets them. copyFrom takes another
 * instance's whole state, while mergeLayoutMessage overlays only the fields the other one has set.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class LayoutMessage extends MessageBase
        implements Cloneable
{


    public static LayoutMessage newInstance()
    {
        return new LayoutMessage();
    }
    private LayoutMessage()
    {

    }

    /**
     * Presence bit 1; bits 2, 4 and 8 mark the minor version, serialization type and layout in the
     * same way.
     */
    private int layoutVersionMajor;

    private boolean hasLayoutVersionMajor() {
        return (bitField0 & 1) != 0;
    }

    public final LayoutMessage setLayoutVersionMajor(int value)
    {
        bitField0 |= 0x1;
        layoutVersionMajor = value;
        return this;
    }

    private int layoutVersionMinor;

    private boolean hasLayoutVersionMinor() {
        return (bitField0 & 2) != 0;
    }

    public final LayoutMessage setLayoutVersionMinor(int value)
    {
        bitField0 |= 0x2;
        layoutVersionMinor = value;
        return this;
    }

    /**
     * Kept as the enum's raw number, so merges and equals copy and compare it without an
     * ExportFormat lookup.
     */
    private int layoutSerializationType;

    private boolean hasLayoutSerializationType() {
        return (bitField0 & 4) != 0;
    }

    public final LayoutMessage setLayoutSerializationType(ExportFormat value)
    {
        bitField0 |= 0x4;
        layoutSerializationType = value.getNumber();
        return this;
    }

    /**
     * One ByteList owned for the message's lifetime; setters and merges overwrite its bytes rather
     * than replacing the object.
     */
    private final ByteList layout = ByteList.newInstance();

    private boolean hasLayout() {
        return (bitField0 & 8) != 0;
    }

    public final LayoutMessage setLayout(byte...values)
    {
        bitField0 |= 0x8;
        layout.clear().addAll(values, 0, values.length);
        return this;
    }

    /**
     * A whole-state copy, not a field merge: if either side has any field set, bitField0 and every
     * value come from other, so fields that other lacks are lost here. The cached size is copied
     * too, because the content now matches.
     */
    public final LayoutMessage copyFrom(LayoutMessage other)
    {
        memoizedSize = other.memoizedSize;
        if (((bitField0 | other.bitField0) != 0))
        {
            bitField0 = other.bitField0;
            layoutVersionMajor = other.layoutVersionMajor;
            layoutVersionMinor = other.layoutVersionMinor;
            layoutSerializationType = other.layoutSerializationType;
            layout.copyFrom(other.layout);
        }
        return this;
    }

    /**
     * Overlays only the fields other has set and keeps this message's values for the rest. For
     * example, this with major 1 and minor 2, merged with an other holding only minor 5, ends with
     * major 1 and minor 5.
     */
    public final LayoutMessage mergeLayoutMessage(LayoutMessage other)
    {
        if ((other.isEmpty()))
        {
            return this;
        }
        memoizedSize = -1;
        if ((other.hasLayoutVersionMajor()))
        {
            setLayoutVersionMajor(other.layoutVersionMajor);
        }
        if ((other.hasLayoutVersionMinor()))
        {
            setLayoutVersionMinor(other.layoutVersionMinor);
        }
        if ((other.hasLayoutSerializationType()))
        {
            // Copies the raw number directly because the public setter takes an ExportFormat.
            int value = other.layoutSerializationType;
            final LayoutMessage self = this;
            self.bitField0 |= 0x4;
            self.layoutSerializationType = value;
        }
        if ((other.hasLayout()))
        {
            final LayoutMessage self = this;
            self.bitField0 |= 0x8;
            self.layout.copyFrom(other.layout);
        }
        return this;
    }

    @Override
    public final LayoutMessage clear()
    {
        if ((isEmpty()))
        {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        layoutVersionMajor = 0;
        layoutVersionMinor = 0;
        layoutSerializationType = 0;
        layout.clear();
        return this;
    }

    /**
     * Clears every presence bit and empties the payload but leaves the three int fields holding
     * their old values; with their bits off, equals and the writers ignore them until a setter or
     * a parse sets them again.
     */
    @Override
    public final LayoutMessage clearQuick()
    {
        if ((isEmpty()))
        {
            return this;
        }
        memoizedSize = -1;
        bitField0 = 0;
        layout.clear();
        return this;
    }

    @Override
    public final boolean equals(Object o)
    {
        if ((o == this))
        {
            return true;
        }
        if (!(o instanceof LayoutMessage))
        {
            return false;
        }
        final LayoutMessage other = (LayoutMessage) o;
        // Unequal bitField0 settle the result first, so each later test compares only a field that
        // both sides have set.
        return (bitField0 == other.bitField0)
                && ((!hasLayoutVersionMajor()) || (layoutVersionMajor == other.layoutVersionMajor))
                && ((!hasLayoutVersionMinor()) || (layoutVersionMinor == other.layoutVersionMinor))
                && ((!hasLayoutSerializationType()) || (layoutSerializationType == other.layoutSerializationType))
                && ((!hasLayout()) || (layout.equals(other.layout)));
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws IOException
    {
        // Each present field is written as a two-byte raw tag followed by its value, in the order
        // major, minor, type, layout.
        if ((hasLayoutVersionMajor()))
        {
            output.writeRawLittleEndian16((short)1712);
            output.writeInt32NoTag(layoutVersionMajor);
        }
        if ((hasLayoutVersionMinor()))
        {
            output.writeRawLittleEndian16((short)1720);
            output.writeInt32NoTag(layoutVersionMinor);
        }
        if ((hasLayoutSerializationType()))
        {
            output.writeRawLittleEndian16((short)1704);
            output.writeEnumNoTag(layoutSerializationType);
        }
        if ((hasLayout()))
        {
            output.writeRawLittleEndian16((short)1698);
            output.writeBytesNoTag(layout);
        }
    }

    @Override
    protected final int getSerializedSize()
    {
        // Must agree with writeTo: 2 tag bytes plus the encoded value length per present field.
        // For example, a major version of 1 alone gives 2 + 1 = 3 bytes.
        int total = 0;
        if ((hasLayoutVersionMajor()))
        {
            total += 2 + CodedOutput.computeInt32SizeNoTag(layoutVersionMajor);
        }
        if ((hasLayoutVersionMinor()))
        {
            total += 2 + CodedOutput.computeInt32SizeNoTag(layoutVersionMinor);
        }
        if ((hasLayoutSerializationType()))
        {
            total += 2 + CodedOutput.computeInt32SizeNoTag(layoutSerializationType);
        }
        if ((hasLayout()))
        {
            total += 2 + CodedOutput.computeBytesSizeNoTag(layout);
        }
        return total;
    }

    @Override
    public final void writeTo(FieldWriter output)
            throws IOException
    {
        output.beginObject();
        if ((hasLayoutVersionMajor()))
        {
            output.writeInt32(LayoutFieldKeys.layoutVersionMajorKey, layoutVersionMajor);
        }
        if ((hasLayoutVersionMinor()))
        {
            output.writeInt32(LayoutFieldKeys.layoutVersionMinorKey, layoutVersionMinor);
        }
        if ((hasLayoutSerializationType()))
        {
            output.writeEnum(LayoutFieldKeys.layoutSerializationTypeKey, layoutSerializationType, ExportFormat.getTypeHelper());
        }
        if ((hasLayout()))
        {
            output.writeBytes(LayoutFieldKeys.layoutKey, layout);
        }
        output.endObject();
    }

    private LayoutMessage copy()
    {
            return new LayoutMessage().copyFrom(this);
    }


    @Override
    public final boolean isEmpty() {
        return (bitField0 == 0);
    }

    @Override
    public final MessageBase copyMessage () {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom (MessageBase other) {
        return mergeLayoutMessage((LayoutMessage) other);
    }

    @Override
    public final MessageBase mergeFrom (CodedInput input) throws IOException {
        final CodedInput in = input;
        final LayoutMessage self = this;
        // Each case reads its value and then the next tag, and falls through when that tag is the
        // next field. Otherwise it breaks back to the switch with that tag already read, so fields
        // in any order still parse.
        for (int tag = in.readTag(); ; ) {

            switch (tag) {
                case 0: // Success
                {
                    return self;
                }

                // 802 is field 100 times 8 plus wire type 2, a length-delimited value.
                case 802: //  Field 100: layout
                {
                    in.readBytes(self.layout);
                    self.bitField0 |= 8;
                    if ((tag = in.readTag()) != 808) {
                        break;
                    }
                    //FALLTHROUGH
                }

                case 808: //  Field 101: layout_serialization_type
                {
                    final int tagVal = in.readInt32();

                    // A number with no ExportFormat constant is read and dropped, leaving the
                    // field unset.
                    if ((ExportFormat.forNumber(tagVal) != null))
                    {
                        self.layoutSerializationType = tagVal;
                        self.bitField0 |= 4;
                    }
                    if ((tag = in.readTag()) != 816) {
                        break;
                    }
                    //FALLTHROUGH
                }

                case 816: //  Field 102: layout_version_major
                {
                    self.layoutVersionMajor = in.readInt32();
                    self.bitField0 |= 1;
                    if ((tag = in.readTag()) != 824) {
                        break;
                    }
                    //FALLTHROUGH
                }

                case 824: //  Field 103: layout_version_minor
                {
                    self.layoutVersionMinor = in.readInt32();
                    self.bitField0 |= 2;
                    if ((tag = in.readTag()) != 0) {
                        break;
                    }
                    return self;
                }

                default: {

                    // An unknown field is skipped and parsing continues; when skipField returns
                    // false, parsing stops and returns the message as merged so far.
                    if ((in.skipField(tag))) {
                        tag = in.readTag();
                        break;
                    }

                    return self;
                }
            }
        }
    }

    /**
     * Unlike mergeFromBase2, this takes other's whole state. Both casts throw ClassCastException
     * for any other message type.
     */
    @Override
    public final MessageBase copyFrom (MessageBase other) {
        return copyFrom((LayoutMessage) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Never actually throws; returns the result of copy().
        return copy();
    }
}
