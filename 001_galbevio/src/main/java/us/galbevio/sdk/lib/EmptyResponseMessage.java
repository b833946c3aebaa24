/*
 * A response message without fields: writeTo emits nothing, getSerializedSize is 0, writeAsJson
 * writes an empty object and parsing skips all input. State is limited to the inherited bitField0
 * and memoizedIsInitialized; clear, reset and mergeFrom only touch memoizedIsInitialized, and only
 * when bitField0 is non-zero.
 */
package us.galbevio.sdk.lib;

public final class EmptyResponseMessage extends ProtoMessage implements Cloneable {

	private EmptyResponseMessage() {
	}

	/**
	 * Only memoizedIsInitialized is carried over, having no fields to copy.
	 */
	private EmptyResponseMessage copyFrom(final EmptyResponseMessage other) {
		memoizedIsInitialized = other.memoizedIsInitialized;
		return this;
	}

	/**
	 * Every EmptyResponseMessage equals every other one, as there is nothing to compare.
	 */
	@Override
	public final boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EmptyResponseMessage)) return false;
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

	private EmptyResponseMessage copy() {
		return new EmptyResponseMessage().copyFrom(this);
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
		// The cast throws ClassCastException for a different message type.
		EmptyResponseMessage message = (EmptyResponseMessage) other;
		if (message.isEmpty()) return this;
		memoizedIsInitialized = -1;
		return this;
	}

	@Override
	public final ProtoMessage mergeFrom(final CodedInput input) throws java.io.IOException {
		// Skips tag after tag; tag 0 or a false result from skipField returns.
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
		return copyFrom((EmptyResponseMessage) other);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copy();
	}

}
