/*
 * Holds one optional StatusCode3 field, kept as an int and marked present by bit 0x1 of bitField0.
 * status is filled only by readFrom, copyFrom and mergeFrom. readFrom accepts only numbers that
 * StatusCode3.forNumber recognises. writeTo, computeSerializedSize and writeFieldsTo emit the
 * field only when the bit is set, and equals compares the value only then.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class StatusMessage2 extends MessageBase implements Cloneable {

	private StatusMessage2() {
	}

	public static StatusMessage2 newInstance() {
		return new StatusMessage2();
	}

	//
	// StatusCode3 status = 1;
	//

	private int status;

	private boolean hasStatus() {
		return (bitField0 & 0x00000001) != 0;
	}

	public final StatusMessage2 copyFrom(final StatusMessage2 from) {
		memoizedSize = from.memoizedSize;
		// The copy is skipped only when both messages are empty. A non-empty target copying an
		// empty source is reset to zero bits.
		if ((bitField0 | from.bitField0) != 0) {
			bitField0 = from.bitField0;
			status = from.status;
		}
		return this;
	}

	public final StatusMessage2 mergeFrom(final StatusMessage2 from) {
		if (from.isEmpty()) return this;
		memoizedSize = -1;
		if (from.hasStatus()) {
			// The bit is set directly along with the value, as there is no setter to do both.
			bitField0 |= 0x00000001;
			status = from.status;
		}
		return this;
	}

	@Override
	public final StatusMessage2 clear() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		bitField0 = 0;
		status = 0;
		return this;
	}

	@Override
	public final StatusMessage2 clearQuick() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		// Leaves the old status number in place but unseen, since every reader checks bit 0x1
		// first.
		bitField0 = 0;
		return this;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof StatusMessage2)) return false;
		StatusMessage2 other = (StatusMessage2) o;
		if (bitField0 != other.bitField0) return false;
		if (hasStatus() && status != other.status) return false;
		return true;
	}

	@Override
	public final void writeTo(final CodedOutput output) throws IOException {
		if ((bitField0 & 0x00000001) != 0) {
			output.writeRawByte((byte) 0x08); // field:1 wiretype:0 = 8
			output.writeEnumNoTag(status);
		}
	}

	@Override
	protected final int computeSerializedSize() {
		int size = 0;
		if ((bitField0 & 0x00000001) != 0) {
			// One tag byte plus the varint size of the number. For example, Success (1) or
			// OtherError (2) gives 2 bytes in total.
			size += (1 + CodedOutput.computeInt32SizeNoTag(status));
		}
		return size;
	}

	@Override
	public final void writeTo(final FieldWriter writer) throws IOException {
		writer.beginObject();
		if (hasStatus()) writer.writeEnum(StatusFields.statusField, status, StatusCode3.getVerifier());
		writer.endObject();
	}

	@Override
	public final boolean isEmpty() {
		return bitField0 == 0;
	}

	@Override
	public final MessageBase copyMessage() {
		return copy();
	}

	private StatusMessage2 copy() {
		StatusMessage2 copy = new StatusMessage2();
		copy.copyFrom(this);
		return copy;
	}

	@Override
	public final MessageBase mergeFrom(final MessageBase m) {
		return mergeFrom((StatusMessage2) m);
	}

	@Override
	public final MessageBase mergeFrom(final CodedInput input) throws IOException {
		int tag = input.readTag();
		while (true) {
			switch (tag) {
				case 0x00000000: {
					return this;
				}
				default: {
					if (!input.skipField(tag)) {
						return this;
					}
					tag = input.readTag();
					break;
				}
				// An unknown number such as 9 is read and dropped, and both status and bit 0x1
				// keep their prior state.
				case 0x00000008: { // 1 forEnum
					final int value = input.readInt32();
					StatusCode3 theValue = StatusCode3.forNumber(value);
					if (theValue != null) {
						status = value;
						this.bitField0 |= 0x00000001;
					}
					tag = input.readTag();
					break;
				}
			}
		}
	}

	@Override
	public final MessageBase copyFrom(final MessageBase m) {
		return copyFrom((StatusMessage2) m);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copy();
	}

}
