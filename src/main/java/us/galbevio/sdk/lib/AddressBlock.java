/*
 * A message with an optional int count and an optional list of 64-bit fixed-width values. Which
 * fields are present is kept as bits in the inherited bitField0: 0x1 for the count and 0x2 for the
 * list. equals, isEmpty, both writeTo methods and getSerializedSize look at a field only when its
 * bit is set. Data comes in from the binary reader or by merging another block. It goes out as
 * tagged binary or as a keyed object through FieldWriter. Changes to content reset the inherited
 * memoizedSerializedSize to -1.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class AddressBlock extends
    MessageBase
    implements Cloneable
{
    /**
     * Private, so instances come only from newInstance or copy. The list is created once here and
     * reused afterwards, since the field is final.
     */
    private AddressBlock()
    {
        this.addresses = LongList.newEmpty();
    }

    public static AddressBlock
    newInstance()
    {
        return new AddressBlock();
    }


    private int addressCount;

    private boolean
    hasAddressCount()
    {
        return ((bitField0 & 0x00000001) != 0);
    }

    private final LongList addresses;

    private boolean
    hasAddresses()
    {
        return ((bitField0 & 0x00000002) != 0);
    }

    /**
     * Overwrites this block with other's flags, count, list and cached size. If neither block has
     * a field set, only the cached size is taken. copy calls it on a fresh instance.
     */
    private AddressBlock
    mergeFromBlock(final AddressBlock other)
    {
        memoizedSerializedSize = other.memoizedSerializedSize;
        if (((bitField0 | other.bitField0) != 0))
        {
            bitField0 = other.bitField0;
            this.addressCount = other.addressCount;
            this.addresses.copyFrom(other.addresses);
        }
        return this;
    }

    @Override
    public boolean
    equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof AddressBlock))
        {
            return false;
        }
        AddressBlock other = (AddressBlock)o;
        // Flags must match exactly, and a value is compared only when its flag is set. So a count
        // left behind by clear does not make two blocks unequal.
        return
            ((bitField0 == other.bitField0) &&
                (hasAddressCount() ? (addressCount == other.addressCount) : true) &&
                (hasAddresses() ? (addresses.equals(other.addresses)) : true));
    }

    @Override
    public void
    writeTo(final BinaryOutput output)
        throws IOException
    {
        // tag 8: address count as varint; tag 18: addresses as a packed block
        if ((this.bitField0 & 0x00000001) != 0)
        {
            // 8 marks field 1 as a varint and 18 marks field 2 as length-delimited, the same tags
            // mergeFrom reads.
            output.writeRawByte((byte)8);
            output.writeInt32NoTag(this.addressCount);
        }
        if ((this.bitField0 & 0x00000002) != 0)
        {
            output.writeRawByte((byte)18);
            output.writePackedFixed64NoTag(this.addresses);
        }
    }

    @Override
    protected int
    getSerializedSize()
    {
        int serializedSize = 0;
        if ((bitField0 & 0x00000001) != 0)
        {
            serializedSize += 1 + BinaryOutput.computeRawVarint32Size(this.addressCount);
        }
        if ((bitField0 & 0x00000002) != 0)
        {
            // Each fixed64 takes 8 bytes. Three addresses give a dataSize of 24, plus a 1-byte
            // length and a 1-byte tag, 26 bytes in all.
            int dataSize = 8 * this.addresses.length();
            serializedSize += 1 + BinaryOutput.computeRawVarint32Size(dataSize) + dataSize;
        }

        return serializedSize;
    }

    @Override
    public void
    writeTo(FieldWriter output)
        throws IOException
    {
        output.beginObject();
        if ((bitField0 & 0x00000001) != 0)
        {
            output.writeInt32(AddressBlockKeys.addressCountKey,
                this.addressCount);
        }

        if ((bitField0 & 0x00000002) != 0)
        {
            output.writeRepeatedFixed64(AddressBlockKeys.addressesKey,
                this.addresses);
        }

        output.endObject();
    }

    private AddressBlock
    copy()
    {
        return new AddressBlock().mergeFromBlock(this);
    }

    @Override
    public boolean
    isEmpty()
    {
        return bitField0 == 0;
    }

    @Override
    public MessageBase
    copyMessage()
    {
        return copy();
    }

    @Override
    public MessageBase
    mergeFrom(final MessageBase _other)
    {
        // Throws ClassCastException if given any other message type.
        AddressBlock other = (AddressBlock)_other;
        if (other.isEmpty())
        {
            return this;
        }
        memoizedSerializedSize = -1;
        if (other.hasAddressCount())
        {
            this.bitField0 |= 0x00000001;
            this.addressCount = other.addressCount;
        }
        if (other.hasAddresses())
        {
            // The list is appended to rather than replaced, while the count is overwritten.
            this.addresses.addAll(other.addresses);
            bitField0 |= 0x00000002;
        }

        return this;
    }

    @Override
    public MessageBase
    mergeFrom(final BinaryInput _input)
        throws IOException
    {
        final BinaryInput input = _input;
        int tag = input.readTag();
        // 8: address count, 17: unpacked addresses, 18: packed addresses
        while (true)
        {
            switch (tag)
            {
                case 0:
                {
                    return this;
                }
                case 8:
                {
                    this.addressCount = input.readInt32();
                    bitField0 |= 0x00000001;
                    tag = input.readTag();
                    // The packed list is the expected field after the count, so tag 18 falls
                    // through into its case without another pass through the switch. Any other tag
                    // breaks out and is dispatched normally.
                    if (tag != 18)
                    {
                        break;
                    }
                }
                case 18:
                {
                    input.readPackedFixed64(this.addresses);
                    bitField0 |= 0x00000002;
                    // Reads the following tag and returns at once on 0, the end of input.
                    if ((tag = input.readTag()) == 0)
                    {
                        return this;
                    }
                    break;
                }
                case 17:
                {
                    // Field 2 sent unpacked. The reader's return value becomes the next tag to
                    // dispatch.
                    tag = input.readRepeatedFixed64(this.addresses, tag);
                    bitField0 |= 0x00000002;
                    break;
                }
                default:
                {
                    // If the reader cannot skip an unknown field, parsing ends and keeps what was
                    // read so far.
                    if (!input.skipField(tag))
                    {
                        return this;
                    }
                    tag = input.readTag();
                }
            }
        }
    }

    @Override
    public MessageBase
    clear()
    {
        if (isEmpty())
        {
            return this;
        }
        memoizedSerializedSize = -1;
        this.bitField0 = 0;
        // addressCount keeps its old value. With its flag cleared it is ignored everywhere;
        // clearQuick also zeroes it.
        this.addresses.clear();
        return this;
    }

    @Override
    public
    MessageBase
    clearQuick()
    {
        if (isEmpty())
        {
            return this;
        }
        memoizedSerializedSize = -1;
        this.bitField0 = 0;
        this.addressCount = 0;
        this.addresses.clear();

        return this;
    }

    @Override
    public Object
    clone()
        throws CloneNotSupportedException
    {
        return copy();
    }
}
