/*
 * Models a message that carries no fields: writeTo emits nothing, the reported size is zero, and
 * writeFields produces an empty object. readFrom consumes input by skipping every tag. Copies made
 * by copy, clone, copyMessage and copyFrom pass through assign, which moves only the inherited
 * cachedValue. mergeFrom, clear and reset each set cachedValue to -1 unless the message they check
 * reports isEmpty.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyResponse2 extends MessageBase implements Cloneable
{

// ------------------------------------------------
// Construction and copying
// ------------------------------------------------

    // Private constructor
    private EmptyResponse2()
    {
    }

    /**
     * With no declared fields, cachedValue is the only state to carry across; returning this lets
     * copy chain onto a new instance.
     */
    private EmptyResponse2 assign(final EmptyResponse2 other)
    {
        this.memoizedSize = other.memoizedSize;
        return this;
    }

// ------------------------------------------------
// Object methods
// ------------------------------------------------

    @Override
    public final boolean equals(final Object obj)
    {
        // Same object?
        if (obj == this)
        {
            return true;
        }

        // Two different object types?
        if (!(obj instanceof EmptyResponse2))
        {
            return false;
        }

        // Reached for any other instance of this type, which counts as equal because there is
        // nothing to compare.
        return true;
    }

// ------------------------------------------------
// Serializable methods
// ------------------------------------------------

    @Override
    public final void writeTo(final CodedOutput output) throws IOException
    {
    }

    @Override
    protected final int getSerializedSize()
    {
        // Always zero, consistent with the empty writeTo.
        return 0;
    }

    @Override
    public final void writeTo(final FieldWriter writer) throws IOException
    {

        // An empty object is written explicitly so structured output never comes out blank.
        writer.beginObject();
        writer.endObject();
    }

    private EmptyResponse2 copy()
    {
        return new EmptyResponse2().assign(this);
    }

    @Override
    public final boolean isEmpty()
    {
        // Reads the inherited bitField0 field; any nonzero value makes the message count as non-empty.
        if((bitField0) == 0)
        {
            return true;
        }
        return false;
    }

    @Override
    public final MessageBase copyMessage()
    {
        return copy();
    }

    @Override
    public final MessageBase mergeFrom(final MessageBase obj)
    {

        final EmptyResponse2 message = this;
        final EmptyResponse2 otherMessage = (EmptyResponse2) obj;
        // If the source has no bitField0 set, the merge is a no-op and this message keeps its
        // cachedValue.
        if(otherMessage.isEmpty())
        {
            return message;
        }
        message.memoizedSize = -1;

        return message;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException
    {

        EmptyResponse2 message = this;
        final CodedInput input2 = input;
        // Ends when readTag gives 0 or skipField returns false. Every other tag is skipped, so the
        // input is read through and nothing is stored.
        for(int tag = input.readTag();; tag = input2.readTag())
        {
            switch(tag)
            {
                case 0:
                    // End of stream or input has been consumed
                    return message;
                default:
                    if(!input2.skipField(tag))
                    {
                        // Either end of stream, hit a group end, or
                        // input has been consumed
                        return message;
                    }
                    break;
            }
        }
    }

    @Override
    public final MessageBase clear()
    {
        final EmptyResponse2 message = this;
        // Clearing an already empty message does nothing. Otherwise only cachedValue changes, and
        // reset below does exactly the same.
        if(isEmpty())
        {
            return message;
        }
        message.memoizedSize = -1;

        return message;
    }

    @Override
    public final MessageBase clearQuick()
    {
        final EmptyResponse2 message = this;
        if(isEmpty())
        {
            return message;
        }
        message.memoizedSize = -1;

        return message;
    }

    @Override
    public final MessageBase copyFrom(final MessageBase other)
    {

        // Passing another MessageBase type fails here with ClassCastException.
        return assign((EmptyResponse2) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        return copy();
    }
}
