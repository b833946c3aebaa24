/*
 * A response message without fields: writeTo emits nothing, getSerializedSize is 0, writeAsJson
 * writes an empty object and parsing skips all input. State is limited to the inherited bitField0
 * and memoizedSize; clear, reset and mergeFrom only touch memoizedSize, and only
 * when bitField0 is non-zero.
 */
package us.galbevio.sdk.lib;

public final class EmptyResponseMessage extends MessageBase implements Cloneable {

	private EmptyResponseMessage() {
	}

	/**
	 * Only memoizedSize is carried over, having no fields to copy.
	 */
	private EmptyResponseMessage copyFrom(final EmptyResponseMessage other) {
		memoizedSize = other.memoizedSize;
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
		return 0;
	}

	@Override
	public final void writeTo(final FieldWriter output) throws java.io.IOException {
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
		// The cast throws ClassCastException for a different message type.
		EmptyResponseMessage message = (EmptyResponseMessage) other;
		if (message.isEmpty()) return this;
		memoizedSize = -1;
		return this;
	}

	@Override
	public final MessageBase mergeFrom(final CodedInput input) throws java.io.IOException {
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
	public final MessageBase copyFrom(final MessageBase other) {
		return copyFrom((EmptyResponseMessage) other);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copy();
	}

}
