/*
 * A request message with no fields: it writes no bytes, has size 0, emits an empty JSON object and
 * skips every tag when parsing. Only the inherited bitField0 and memoizedSize exist;
 * clear, reset and mergeFrom alter just memoizedSize, and only when bitField0 is
 * non-zero.
 */
package us.galbevio.sdk.lib;

/**
 * With a private constructor, new instances come from copy, reached through toBuilder and clone.
 */
public final class EmptyRequestMessage extends MessageBase implements Cloneable {

	private EmptyRequestMessage() {
	}

	/**
	 * Carries over memoizedSize alone; there are no fields.
	 */
	private EmptyRequestMessage copyFrom(final EmptyRequestMessage other) {
		memoizedSize = other.memoizedSize;
		return this;
	}

	/**
	 * Equal to any other EmptyRequestMessage, there being no content.
	 */
	@Override
	public final boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EmptyRequestMessage)) return false;
		return true;
	}

	@Override
	public final void writeTo(final CodedOutput output) throws java.io.IOException {
	}

	@Override
	protected final int getSerializedSize() {
		return 0;
	}

	@Override
	public final void writeTo(final FieldWriter output) throws java.io.IOException {
		output.beginObject();
		output.endObject();
	}

	private EmptyRequestMessage copy() {
		return new EmptyRequestMessage().copyFrom(this);
	}

	@Override
	public final boolean isEmpty() {
		return bitField0 == 0;
	}

	@Override
	public final MessageBase copyMessage() {
		return copy();
	}

	@Override
	public final MessageBase clear() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		return this;
	}

	@Override
	public final MessageBase clearQuick() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		return this;
	}

	@Override
	public final MessageBase mergeFrom(final MessageBase other) {
		// Throws ClassCastException if other is a different message type.
		EmptyRequestMessage message = (EmptyRequestMessage) other;
		if (message.isEmpty()) return this;
		memoizedSize = -1;
		return this;
	}

	@Override
	public final MessageBase mergeFrom(final CodedInput input) throws java.io.IOException {
		// Discards every tag until tag 0 or until skipField returns false.
		int tag = input.readTag();
		while (true) {
			switch (tag) {
			case 0:
			return this;
			default: {
				if (!input.skipField(tag)) return this;
				tag = input.readTag();
				break;
			}
			}
		}
	}

	@Override
	public final MessageBase copyFrom(final MessageBase other) {
		return copyFrom((EmptyRequestMessage) other);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copy();
	}

}
