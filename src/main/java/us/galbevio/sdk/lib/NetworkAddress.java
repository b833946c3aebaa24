/*
 * Holds three optional fields: a fixed32 IP address, a uint32 port and an int32 sub-address. Each
 * is tracked by a bit of bitField0 in declaration order, which is not field-number order: 0x1 is
 * field 1, 0x2 is field 3 and 0x4 is field 2. Every method consults these bits. writeTo and
 * readFrom pair each bit with its one-byte tag, while equals and writeFieldsTo ignore values whose
 * bit is off. copyFrom copies memoizedSize, and merge or clear resets it to -1.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class NetworkAddress extends MessageBase implements Cloneable {

	private NetworkAddress() {}

	public static NetworkAddress newInstance() {
		return new NetworkAddress();
	}

	//
	// fixed32 ip_address = 1;
	//

	private int ipAddress;

	private boolean hasIpAddress() {
		return (bitField0 & 0x00000001) != 0;
	}

	public final NetworkAddress setIpAddress(final int value) {
		bitField0 |= 0x00000001;
		ipAddress = value;
		return this;
	}

	//
	// int32 sub_address = 3;
	//

	private int subAddress = 0;

	private boolean hasSubAddress() {
		return (bitField0 & 0x00000002) != 0;
	}

	//
	// uint32 port = 2;
	//

	private int port;

	private boolean hasPort() {
		return (bitField0 & 0x00000004) != 0;
	}

	public final NetworkAddress setPort(final int value) {
		bitField0 |= 0x00000004;
		port = value;
		return this;
	}

	public final NetworkAddress copyFrom(final NetworkAddress from) {
		memoizedSize = from.memoizedSize;
		// The copy is skipped only when both sides are empty. Otherwise all three values are
		// copied, including ones whose bits are off.
		if ((bitField0 | from.bitField0) != 0) {
			bitField0 = from.bitField0;
			ipAddress = from.ipAddress;
			subAddress = from.subAddress;
			port = from.port;
		}
		return this;
	}

	public final NetworkAddress mergeFrom(final NetworkAddress from) {
		if (from.isEmpty()) return this;
		memoizedSize = -1;
		if (from.hasIpAddress()) setIpAddress(from.ipAddress);
		if (from.hasSubAddress()) {
			// subAddress is set directly with its bit, as it has no setter.
			bitField0 |= 0x00000002;
			subAddress = from.subAddress;
		}
		if (from.hasPort()) setPort(from.port);
		return this;
	}

	@Override
	public final NetworkAddress clear() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		bitField0 = 0;
		ipAddress = 0;
		subAddress = 0;
		port = 0;
		return this;
	}

	@Override
	public final NetworkAddress clearQuick() {
		if (isEmpty()) return this;
		memoizedSize = -1;
		// Leaves the three stored values in place but unseen, because every reader checks the bits
		// first.
		bitField0 = 0;
		return this;
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof NetworkAddress)) return false;
		NetworkAddress other = (NetworkAddress) o;
		// Matching bits are required before any value is compared, so a field set to 0 differs
		// from the same field absent.
		if (bitField0 != other.bitField0) return false;
		if (hasIpAddress() && ipAddress != other.ipAddress) return false;
		if (hasSubAddress() && subAddress != other.subAddress) return false;
		if (hasPort() && port != other.port) return false;
		return true;
	}

	@Override
	public final void writeTo(final CodedOutput output) throws IOException {
		if ((bitField0 & 0x00000001) != 0) {
			output.writeRawByte((byte) 0xd); // field:1 wiretype:5 = 13
			output.writeFixed32NoTag(ipAddress);
		}
		if ((bitField0 & 0x00000002) != 0) {
			output.writeRawByte((byte) 0x18); // field:3 wiretype:0 = 24
			output.writeInt32NoTag(subAddress);
		}
		if ((bitField0 & 0x00000004) != 0) {
			output.writeRawByte((byte) 0x10); // field:2 wiretype:0 = 16
			output.writeUInt32NoTag(port);
		}
	}

	@Override
	protected final int computeSerializedSize() {
		int size = 0;
		if ((bitField0 & 0x00000001) != 0) {
			// Fixed32 always takes four bytes after its one-byte tag, giving 5 whatever the
			// address value.
			size += 5;
		}
		if ((bitField0 & 0x00000002) != 0) {
			// One tag byte plus the varint length. Under protobuf int32 encoding a negative
			// sub-address takes ten bytes, giving 11.
			size += (1 + CodedOutput.computeInt32SizeNoTag(subAddress));
		}
		if ((bitField0 & 0x00000004) != 0) {
			// For example, port 8080 needs a two-byte varint, so this adds 3.
			size += (1 + CodedOutput.computeUInt32SizeNoTag(port));
		}
		return size;
	}

	@Override
	public final void writeTo(final FieldWriter writer) throws IOException {
		writer.beginObject();
		if (hasIpAddress()) writer.writeFixed32(NetworkAddressFields.ipAddressField, ipAddress);
		if (hasSubAddress()) writer.writeInt32(NetworkAddressFields.subAddressField, subAddress);
		if (hasPort()) writer.writeUInt32(NetworkAddressFields.portField, port);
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

	private NetworkAddress copy() {
		NetworkAddress copy = new NetworkAddress();
		copy.copyFrom(this);
		return copy;
	}

	@Override
	public final MessageBase mergeFrom(final MessageBase m) {
		return mergeFrom((NetworkAddress) m);
	}

	@Override
	public final MessageBase mergeFrom(final CodedInput input) throws IOException {
		// Reads tags until zero. Unknown tags go to skipField, and a false result stops parsing.
		// When a tag repeats, the last value read wins.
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
				case 0x0000000d: { // 1 fixed32
					ipAddress = input.readFixed32();
					this.bitField0 |= 0x00000001;
					tag = input.readTag();
					break;
				}
				case 0x00000018: { // 3 int32
					subAddress = input.readInt32();
					this.bitField0 |= 0x00000002;
					tag = input.readTag();
					break;
				}
				case 0x00000010: { // 2 uint32
					port = input.readUInt32();
					this.bitField0 |= 0x00000004;
					tag = input.readTag();
					break;
				}
			}
		}
	}

	@Override
	public final MessageBase copyFrom(final MessageBase m) {
		return copyFrom((NetworkAddress) m);
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		return copy();
	}

}
