/*
 * A request message with no fields: it writes no bytes, has size 0, emits an empty JSON object and
 * skips every tag when parsing. Only the inherited bitField0 and memoizedIsInitialized exist;
 * clear, reset and mergeFrom alter just memoizedIsInitialized, and only when bitField0 is
 * non-zero.
 */
package us.galbevio.sdk.lib;

/**
 * With a private constructor, new instances come from copy, reached through toBuilder and clone.
 */
public final class EmptyRequestMessage extends ProtoMessage implements Cloneable {

	private EmptyRequestMessage() {
	}

	/**
	 * Carries over memoizedIsInitialized alone; there are no fields.
	 */
	private EmptyRequestMessage copyFrom(final EmptyRequestMessage other) {
		memoizedIsInitialized = other.memoizedIsInitialized;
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
		int size = 0;

		return size;
	}

	@Override
	public final void writeAsJson(final StructuredWriter output) throws java.io.IOException {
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
	public final ProtoMessage toBuilder() {
		return copy();
	}

	@Override
	public final ProtoMessage clear() {
		if (isEmpty()) return this;
		memoizedIsInitialized = -1;
		return this;
	}

	@Override
	public final ProtoMessage reset() {
		if (isEmpty()) return this;
		memoizedIsInitialized = -1;
		return this;
	}

	@Override
	public final ProtoMessage mergeFrom(final ProtoMessage other) {
		// Throws ClassCastException if other is a different message type.
		EmptyRequestMessage message = (EmptyRequestMessage) other;
		if (message.isEmpty()) return this;
		memoizedIsInitialized = -1;
		return this;
	}

	@Override
	public final ProtoMessage mergeFrom(final CodedInput input) throws java.io.IOException {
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
	public final ProtoMessage copyFrom(final ProtoMessage other) {
		return copyFrom((EmptyRequestMessage) other);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copy();
	}

}
