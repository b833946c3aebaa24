/*
 * A message type with no fields of its own. It writes nothing in binary form and an empty object
 * in structured form, and its parser skips every tag until input ends. Every operation touches
 * only the inherited memoizedSize, and emptiness is judged by the inherited bitField0, which no
 * code in this class sets.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessage6 extends MessageBase implements Cloneable {

    /**
     * Private, so inside this class only copyInstance creates instances.
     */
    private EmptyMessage6() {}

    /** Copies all data from another message. */
    private EmptyMessage6 copyFrom(EmptyMessage6 other) {
        // With no fields, copying amounts to carrying over the cached size.
        memoizedSize = other.memoizedSize;
        return this;
    }

    @Override
    public boolean equals(Object _obj) {
        if (_obj == this) {
            return true;
        }
        if (!(_obj instanceof EmptyMessage6)) {
            return false;
        }
        // Any two instances are equal because there is no data to compare.
        return true;
    }

    @Override
    public void writeTo(CodedOutput _output) throws IOException {
    }

    @Override
    protected int getSerializedSize() {
        return 0;
    }

    @Override
    public void writeTo(FieldWriter _msg) throws IOException {
        _msg.beginObject();
        _msg.endObject();
    }

    private EmptyMessage6 copyInstance() {
        return new EmptyMessage6().copyFrom(this);
    }

    @Override
    public boolean isEmpty() {
        return bitField0 == 0;
    }
    @Override
    public MessageBase copyMessage() {
        return copyInstance();
    }
    @Override
    public MessageBase mergeFrom(MessageBase _other) {
        EmptyMessage6 _message = this;
        final EmptyMessage6 other = (EmptyMessage6) _other;
        // The cached size is invalidated only when the source is not empty.
        if (other.isEmpty()) {
            return _message;
        }
        _message.memoizedSize = -1;
        return _message;
    }
    @Override
    public MessageBase mergeFrom(CodedInput _input) throws IOException {
        EmptyMessage6 _message = this;
        int _tag = _input.readTag();
        while (true) {
            switch (_tag) {
                default: {
                    // Every nonzero tag is unknown here and gets skipped; parsing ends when
                    // skipField returns false or a 0 tag arrives.
                    if (!_input.skipField(_tag)) {
                        return _message;
                    }
                    _tag = _input.readTag();
                    break;
                }
                case 0: {
                    // done
                    return _message;
                }
            }
        }
    }

    @Override
    public MessageBase clear() {
        EmptyMessage6 _message = this;
        if (isEmpty()) {
            return _message;
        }
        _message.memoizedSize = -1;
        return _message;
    }

    /** Marks the cached size as stale unless the message is already empty. */
    @Override
    public MessageBase clearQuick() {
        EmptyMessage6 _message = this;
        if (isEmpty()) {
            return _message;
        }
        _message.memoizedSize = -1;
        return _message;
    }

    @Override
    public MessageBase copyFrom(MessageBase other) {
        // Any other message type makes the cast throw ClassCastException.
        return copyFrom((EmptyMessage6) other);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyInstance();
    }
}
