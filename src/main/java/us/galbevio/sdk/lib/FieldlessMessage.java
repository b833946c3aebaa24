/*
 * Base of the messages whose owners read none of their fields (CreateParams and BootloaderCommand's
 * sub-messages): such a message names no field, writes no bytes, skips every field it reads, and
 * equals any other message of its own class.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

abstract class FieldlessMessage<T extends FieldlessMessage<T>> extends MessageBase<T> {

    @Override
    @SuppressWarnings("unchecked")
    public T clear() {
        memoizedSize = -1;
        return (T) this;
    }

    @Override
    public MessageBase mergeFrom(CodedInput input) throws IOException {
        int tag = input.readTag();
        while (tag != 0 && input.skipField(tag)) {
            tag = input.readTag();
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return 527 + getClass().getName().hashCode();
    }

}
