/*
 * Models a message that has no fields. Binary output is empty, the size is zero, and structured
 * output is an empty object. readFrom skips all tags until input ends. assign, which copies only
 * the inherited cachedValue, is the one path used by copy, clone, copyMessage and copyFrom.
 * mergeFrom, clear and reset set cachedValue to -1 unless the message they test reports isEmpty.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyQuery extends MessageBase implements Cloneable
{

// ------------------------------------------------
// Construction and copying
// ------------------------------------------------

    // Private constructor
    private EmptyQuery()
    {
    }

    /**
     * Only the inherited cachedValue is copied; returning this lets copy build and fill an
     * instance in one expression.
     */
    private EmptyQuery assign(final EmptyQuery other)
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
        if (!(obj instanceof EmptyQuery))
        {
            return false;
        }

        // Any two EmptyQuery instances are equal; there are no fields to differ.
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
        // Zero, in line with the writeTo that writes nothing.
        return 0;
    }

    @Override
    public final void writeTo(final FieldWriter writer) throws IOException
    {

        // An explicit empty object is written rather than no output.
        writer.beginObject();
        writer.endObject();
    }

    private EmptyQuery copy()
    {
        return new EmptyQuery().assign(this);
    }

    @Override
    public final boolean isEmpty()
    {
        // The inherited bitField0 field decides emptiness: zero means empty.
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

        final EmptyQuery message = this;
        final EmptyQuery otherMessage = (EmptyQuery) obj;
        // Merging an empty source leaves this message as it is, including its cachedValue.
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

        EmptyQuery message = this;
        final CodedInput input2 = input;
        // Reads tags until 0 or until skipField returns false. Each nonzero tag is skipped, so
        // input contents are discarded rather than stored.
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
        final EmptyQuery message = this;
        // An empty message is returned as is. Otherwise cachedValue is set to -1; reset does the
        // same.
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
        final EmptyQuery message = this;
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

        // Throws ClassCastException if other is of a different message type.
        return assign((EmptyQuery) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        return copy();
    }
}
