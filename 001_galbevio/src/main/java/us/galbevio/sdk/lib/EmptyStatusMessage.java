/*
 * A status message with no fields: writeTo writes nothing, getSerializedSize returns 0,
 * writeAsJson outputs an empty object and parsing discards every tag. Its only state is the
 * inherited bitField0 and memoizedIsInitialized; clear, reset and mergeFrom change nothing but
 * memoizedIsInitialized, and only when bitField0 is non-zero.
 */
package us.galbevio.sdk.lib;

public final class EmptyStatusMessage extends ProtoMessage implements Cloneable {

	private EmptyStatusMessage() {
	}

	/**
	 * Copies only memoizedIsInitialized, as there is no field data to carry over.
	 */
	private EmptyStatusMessage copyFrom(final EmptyStatusMessage other) {
		memoizedIsInitialized = other.memoizedIsInitialized;
		return this;
	}

	/**
	 * Any two instances are equal, since there is nothing to compare.
	 */
	@Override
	public final boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof EmptyStatusMessage)) return false;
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

	private EmptyStatusMessage copy() {
		return new EmptyStatusMessage().copyFrom(this);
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
		// Casting throws ClassCastException for any other message type.
		EmptyStatusMessage message = (EmptyStatusMessage) other;
		if (message.isEmpty()) return this;
		memoizedIsInitialized = -1;
		return this;
	}

	@Override
	public final ProtoMessage mergeFrom(final CodedInput input) throws java.io.IOException {
		// Each tag is skipped; tag 0 or a false result from skipField ends the loop.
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
		return copyFrom((EmptyStatusMessage) other);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copy();
	}

}
