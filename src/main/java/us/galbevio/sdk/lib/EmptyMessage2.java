/*
 * A message with no fields: it writes no bytes, reports a size of 0, prints an empty JSON object,
 * skips every field it parses, and equals any other EmptyMessage2. Merging, clear and clearLayout
 * only mark memoizedSize stale, and only when bitField0 is non-zero. Copies made through copy,
 * newCopy or clone carry over only the cached size.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessage2 extends MessageBase
        implements Cloneable
{





    private EmptyMessage2()
    {
    }

    /**
     * There is nothing to copy but the cached size, since instances have no content that could
     * differ.
     */
    private EmptyMessage2 mergeFrom(EmptyMessage2 other)
    {
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public final boolean equals(Object o)
    {
        if ((o == this))
        {
            return true;
        }
        if (!(o instanceof EmptyMessage2))
        {
            return false;
        }
        final EmptyMessage2 other = (EmptyMessage2) o;
        // With no fields to compare, any two instances are equal.
        return true;
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws IOException
    {
    }

    @Override
    protected final int getSerializedSize()
    {
        return 0;
    }

    @Override
    public final void writeTo(FieldWriter output)
            throws IOException
    {
        output.beginObject();
        output.endObject();
    }

    private EmptyMessage2 copy()
    {
        return new EmptyMessage2().mergeFrom(this);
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
        // The source's contents are ignored; a non-empty source only marks the cached size as
        // stale.
        final EmptyMessage2 source = (EmptyMessage2) other;
        if ((source.isEmpty()))
        {
            return this;
        }
        memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase mergeFrom (CodedInput input) throws IOException {
        final CodedInput in = input;
        final EmptyMessage2 self = this;
        // Every non-zero tag is passed to skipField; tag 0, or skipField returning false, ends the
        // parse.
        for (int tag = in.readTag(); ; ) {

            switch (tag) {
                case 0: // Success
                {
                    return self;
                }

                default: {

                    if ((in.skipField(tag))) {
                        tag = in.readTag();
                        break;
                    }

                    return self;
                }
            }
        }
    }



    @Override
    public final MessageBase clearQuick()
    {
        if ((isEmpty()))
        {
            return this;
        }
        memoizedSize = -1;
        return this;
    }

    @Override
    public final MessageBase copyFrom (MessageBase other) {
        return mergeFrom((EmptyMessage2) other);
    }

    @Override
    public final MessageBase clear()
    {
        if ((isEmpty()))
        {
            return this;
        }
        memoizedSize = -1;
        return this;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
