/*
 * A status message with no fields: writeTo writes nothing, getSerializedSize returns 0,
 * writeAsJson outputs an empty object and parsing discards every tag. Its only state is the
 * inherited bitField0 and memoizedSize; clear, reset and mergeFrom change nothing but
 * memoizedSize, and only when bitField0 is non-zero.
 */
package us.galbevio.sdk.lib;

public final class EmptyStatusMessage extends MessageBase implements Cloneable {

	private EmptyStatusMessage() {
	}

	/**
	 * Copies only memoizedSize, as there is no field data to carry over.
	 */
	private EmptyStatusMessage copyFrom(final EmptyStatusMessage other) {
		memoizedSize = other.memoizedSize;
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
		return 0;
	}

	@Override
	public final void writeTo(final FieldWriter output) throws java.io.IOException {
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
		// Casting throws ClassCastException for any other message type.
		EmptyStatusMessage message = (EmptyStatusMessage) other;
		if (message.isEmpty()) return this;
		memoizedSize = -1;
		return this;
	}

	@Override
	public final MessageBase mergeFrom(final CodedInput input) throws java.io.IOException {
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
	public final MessageBase copyFrom(final MessageBase other) {
		return copyFrom((EmptyStatusMessage) other);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copy();
	}

}
