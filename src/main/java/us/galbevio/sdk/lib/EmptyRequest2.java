/*
 * Models a message with no fields of its own. It writes no bytes, reports a serialized size of
 * zero, renders as an empty object through FieldWriter, and on reading skips every tag it
 * meets. copy, clone, copyMessage and copyFrom all go through assign, which carries over only the
 * inherited cachedValue. mergeFrom, clear and reset share one pattern: they set cachedValue to -1
 * unless the message they check reports isEmpty.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyRequest2 extends MessageBase implements Cloneable
{

// ------------------------------------------------
// Construction and copying
// ------------------------------------------------

    // Private constructor
    private EmptyRequest2()
    {
    }

    /**
     * Only cachedValue is copied because the class declares no fields; returning this lets copy
     * chain the call onto a fresh instance.
     */
    private EmptyRequest2 assign(final EmptyRequest2 other)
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
        if (!(obj instanceof EmptyRequest2))
        {
            return false;
        }

        // Any two instances of this type are equal, since there are no fields to compare.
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
        // Zero, matching writeTo, which emits nothing.
        return 0;
    }

    @Override
    public final void writeTo(final FieldWriter writer) throws IOException
    {

        // The begin/end pair is still written so the output is an empty object rather than no
        // output at all.
        writer.beginObject();
        writer.endObject();
    }

    private EmptyRequest2 copy()
    {
        return new EmptyRequest2().assign(this);
    }

    @Override
    public final boolean isEmpty()
    {
        // Checks the inherited bitField0 field; zero means no presence bitField0 are set.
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

        final EmptyRequest2 message = this;
        final EmptyRequest2 otherMessage = (EmptyRequest2) obj;
        // Merging from an instance whose bitField0 are zero changes nothing, so this message's
        // cachedValue is left as it was.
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

        EmptyRequest2 message = this;
        final CodedInput input2 = input;
        // Loops until readTag returns 0 or skipField returns false; every nonzero tag falls to
        // default and is skipped, so any fields in the input are consumed and discarded.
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
        final EmptyRequest2 message = this;
        // clear and reset behave the same here: the only state touched is cachedValue, set to -1
        // when bitField0 is nonzero.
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
        final EmptyRequest2 message = this;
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

        // A MessageBase of any other type makes this cast throw ClassCastException.
        return assign((EmptyRequest2) other);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        return copy();
    }
}
