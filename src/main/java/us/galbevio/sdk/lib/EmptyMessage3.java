/*
 * Implements a message type with no fields. Each MessageBase method is present but has nothing to
 * copy, compare or encode: writeTo produces zero bytes, writeFields an empty object, and readFrom
 * consumes and discards whatever fields the input holds.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessage3 extends MessageBase<EmptyMessage3> implements Cloneable {

    /**
     * Because the constructor is private, only code in this class, such as copy(), creates
     * instances.
     */
    private EmptyMessage3() {
    }

    @Override
    public EmptyMessage3 copyFrom(EmptyMessage3 other) {
        // Only the cached size is carried over, since there are no fields to copy.
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    @SuppressWarnings({"UnusedDeclaration", "unchecked"})
    public EmptyMessage3 mergeFrom(EmptyMessage3 other) {
        if (other.isEmpty()) return this;
        this.memoizedSize = -1; // unknown after this the operation

        return this;
    }

    @Override
    public EmptyMessage3 clear() {
        if (isEmpty()) return this;
        this.memoizedSize = -1;

        return this;
    }

    @Override
    public EmptyMessage3 clearQuick() {
        if (isEmpty()) return this;
        this.memoizedSize = -1;

        return this;
    }

    // <editor-fold defaultstate="collapsed" desc="Equals">

    @Override
    public boolean equals(final Object obj) {
        if (obj == this)
            return true;

        if ((!(obj instanceof EmptyMessage3)))
            return false;

        final EmptyMessage3 other = (EmptyMessage3) obj;
        // With no fields to compare, any two instances are equal.
        return true;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Serialization">

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
    }
	
	@Override
    protected int getSerializedSize() {
		return 0;
    }
	
	// </editor-fold>
	
    @Override
    public void writeTo(FieldWriter output) throws IOException {
        output.beginObject();
        output.endObject();
    }

    private EmptyMessage3 copy() {
        return new EmptyMessage3().copyFrom(this);
    }

    @Override
    public boolean isEmpty() {
        // No method in this class sets a bit, so this reports whatever bitField0 already holds.
        return this.bitField0 == 0;
    }

    @Override
    public MessageBase copyMessage() {
        return copy();
    }

    @Override
    public MessageBase mergeFrom(CodedInput input) throws IOException {
        // Every nonzero tag goes to skipField, so input is skipped field by field until tag 0 or
        // until skipField returns false. Nothing is stored.
        int tag = input.readTag();
        EmptyMessage3 message = this;
        while (true) {
            switch (tag) {
                case 0:
                    return message;
                default: {
                    if (!input.skipField(tag)) {
                        return message;
                    }
                    tag = input.readTag();
                    continue;
                }
            }
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

}
