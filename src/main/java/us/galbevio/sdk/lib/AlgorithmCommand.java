/*
 * Models a command with three optional fields: an algorithm number, a request flag and a nested
 * CreateParams. Bits 0x1, 0x2 and 0x4 of the inherited bitField0 record which of them are set. Parsing,
 * the getters and merging set those bits as they store values. Writing, equals and merging consult
 * the bits, so a value whose bit is clear is never passed on. The nested create instance is
 * allocated once and reused.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class AlgorithmCommand extends MessageBase implements Cloneable {
    private int algorithm;
    private boolean request;
    private final CreateParams create;

    private AlgorithmCommand()
    {
        create = CreateParams.newInstance();
        algorithm = 0;
    }

    public static AlgorithmCommand newInstance()
    {
        return new AlgorithmCommand();
    }

    private boolean hasAlgorithm()
    {
        return (bitField0 & 0x1) != 0;
    }

    private boolean hasRequest()
    {
        return (bitField0 & 0x2) != 0;
    }

    public final AlgorithmCommand setRequest(boolean value)
    {
        bitField0 |= 0x2;
        request = value;
        return this;
    }

    private boolean hasCreate()
    {
        return (bitField0 & 0x4) != 0;
    }

    /**
     * Marks create as present before handing out the shared instance, so fetching it only to read
     * still makes create count as set.
     */
    public final CreateParams getMutableCreate()
    {
        bitField0 |= 0x4;
        return create;
    }

    /**
     * Unlike clearQuick, this also zeroes algorithm and request and clears create; when nothing is set
     * it returns untouched.
     */
    public final AlgorithmCommand clear()
    {
        if (isEmpty()) {
            return this;
        }
        super.memoizedSize = -1;
        bitField0 = 0;
        algorithm = 0;
        request = false;
        create.clear();
        return this;
    }

    private AlgorithmCommand copy()
    {
        return new AlgorithmCommand().copyFrom(this);
    }

    /**
     * Takes other's super.memoizedSize and mask; values are copied only when either side has a bit set,
     * because with both masks zero no stored value is observable.
     */
    public final AlgorithmCommand copyFrom(AlgorithmCommand other)
    {
        super.memoizedSize = other.memoizedSize;
        if ((bitField0 | other.bitField0) != 0) {
            bitField0 = other.bitField0;
            algorithm = other.algorithm;
            request = other.request;
            create.copyFrom(other.create);
        }
        return this;
    }

    /**
     * Overwrites only the fields set in other and ORs in their bits; create is merged through mergeFrom
     * rather than replaced, and an empty other leaves even super.memoizedSize unchanged.
     */
    public final AlgorithmCommand mergeFrom(AlgorithmCommand other)
    {
        if (other.isEmpty()) {
            return this;
        }
        super.memoizedSize = -1;
        if (other.hasAlgorithm()) {
            bitField0 |= 0x1;
            algorithm = other.algorithm;
        }
        if (other.hasRequest()) {
            setRequest(other.request);
        }
        if (other.hasCreate()) {
            getMutableCreate().mergeFrom(other.create);
        }
        return this;
    }

    public final boolean isEmpty()
    {
        return super.bitField0 == 0;
    }

    /**
     * Clears only the mask and calls clearQuick on create, leaving the old scalar values in place; they
     * stay hidden because every reader checks the bits first.
     */
    public final AlgorithmCommand clearQuick()
    {
        if (isEmpty()) {
            return this;
        }
        super.memoizedSize = -1;
        bitField0 = 0;
        create.clearQuick();
        return this;
    }

    /**
     * Requires identical masks, then compares only the set fields, so two commands with no fields
     * set but different leftover algorithm values are equal.
     */
    public final boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AlgorithmCommand)) {
            return false;
        }
        AlgorithmCommand other = (AlgorithmCommand) o;
        if (bitField0 == other.bitField0 && (!hasAlgorithm() || algorithm == other.algorithm) && (!hasRequest() || request == other.request) && (!hasCreate() || create.equals(other.create))) {
            return true;
        }
        return false;
    }

    /**
     * Each tag is the field number shifted left three bits ORed with the wire type; for example,
     * 24 = 3<<3 | 0 for request and 18 = 2<<3 | 2 for create.
     */
    public final void writeTo(CodedOutput output)
        throws IOException
    {
        if ((bitField0 & 0x1) != 0) {
            output.writeRawByte((byte) 8);
            output.writeEnumNoTag(algorithm);
        }
        if ((bitField0 & 0x2) != 0) {
            output.writeRawByte((byte) 24);
            output.writeBoolNoTag(request);
        }
        if ((bitField0 & 0x4) != 0) {
            output.writeRawByte((byte) 18);
            output.writeMessageNoTag(create);
        }
    }

    protected final int computeSerializedSize()
    {
        int size = 0;
        if ((bitField0 & 0x1) != 0) {
            size += (1 + CodedOutput.computeInt32SizeNoTag(algorithm));
        }
        if ((bitField0 & 0x2) != 0) {
            size += 2;
        }
        if ((bitField0 & 0x4) != 0) {
            size += 1 + CodedOutput.computeMessageSizeNoTag(create);
        }
        return size;
    }

    public final void writeTo(FieldWriter output)
        throws IOException
    {
        output.beginObject();
        if ((bitField0 & 0x1) != 0) {
            output.writeEnum(AlgorithmCommandFieldKeys.algorithmKey, algorithm, AlgorithmType.valueMap());
        }
        if ((bitField0 & 0x2) != 0) {
            output.writeBool(AlgorithmCommandFieldKeys.requestKey, request);
        }
        if ((bitField0 & 0x4) != 0) {
            output.writeMessage(AlgorithmCommandFieldKeys.createKey, create);
        }
        output.endObject();
    }

    public final MessageBase mergeFrom(MessageBase other)
    {
        return mergeFrom((AlgorithmCommand) other);
    }

    public final MessageBase copyMessage()
    {
        return copy();
    }

    public final MessageBase copyFrom(MessageBase other)
    {
        return copyFrom((AlgorithmCommand) other);
    }

    public final Object clone()
        throws CloneNotSupportedException
    {
        return copy();
    }

    // Reads tagged fields until the end tag or a field that cannot be skipped
    public final MessageBase mergeFrom(CodedInput input)
        throws IOException
    {
        int tag = input.readTag();
        do {
            switch (tag) {
            case 0:
                return this;
            default:
                if (!input.skipField(tag)) {
                    return this;
                }
                break;
            case 8:
                // AlgorithmType lists only Default, so only a raw 0 passes the check below; a raw
                // 3 gets null from forNumber and leaves both algorithm and bit 0x1 as they were.
                int raw = input.readEnum();
                // unknown enum values are ignored
                if (AlgorithmType.forNumber(raw) != null) {
                    bitField0 |= 0x1;
                    algorithm = raw;
                }
                break;
            case 18:
                input.readMessage(create);
                bitField0 |= 0x4;
                break;
            case 24:
                request = input.readBool();
                bitField0 |= 0x2;
                break;
            }
            tag = input.readTag();
        } while (true);
    }

}
