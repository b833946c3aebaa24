/*
 * A message with a fixed64 timestamp, a PayloadType enum, a nested NetworkAddress and a nested
 * FileInfo, whose presence sits in bits 1, 2, 4 and 8 of bitField0. Bit order doesn't follow field
 * numbers: source_address is field 1 but uses bit 4. Setters and getSourceAddressBuilder set
 * presence bits as they mutate, and serialization, JSON output and equals skip any field whose bit
 * is clear. The nested messages are final and reused, so copy, merge, clear and reset act on them
 * in place.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class Packet extends MessageBase implements Cloneable {

  // optional timestamp = 4;
  private long timestamp;

  private boolean hasTimestamp() {
    return (bitField0 & 1) != 0;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  /**
   * Sets bit 1 so the timestamp is written even when its value is 0.
   */
  public final Packet setTimestamp(final long value) {
    bitField0 |= 1;
    timestamp = value;
    return this;
  }

  // optional PayloadType payload_type = 5;
  private int payloadType = PayloadType.UnspecifiedBinary.getNumber();

  private boolean hasPayloadType() {
    return (bitField0 & 2) != 0;
  }

  /**
   * A stored number with no PayloadType constant falls back to UnspecifiedBinary instead of null.
   */
  public final PayloadType getPayloadType() {
    return PayloadType.forNumber(payloadType, PayloadType.UnspecifiedBinary);
  }

  /**
   * value must be non-null because getNumber is called on it.
   */
  public final Packet setPayloadType(final PayloadType value) {
    bitField0 |= 2;
    payloadType = value.getNumber();
    return this;
  }

  // optional NetworkAddress source_address = 1;
  private final NetworkAddress sourceAddress = NetworkAddress.newInstance();

  private boolean hasSourceAddress() {
    return (bitField0 & 4) != 0;
  }

  /**
   * Marks the nested address present before handing it out, so changes the caller makes in place
   * get serialized, and so does the address when it stays empty.
   */
  public final NetworkAddress getSourceAddressBuilder() {
    bitField0 |= 4;
    return sourceAddress;
  }

  // optional FileInfo binary_file_info = 6;
  private final FileInfo binaryFileInfo = FileInfo.create();

  private boolean hasBinaryFileInfo() {
    return (bitField0 & 8) != 0;
  }

  // Constructor
  private Packet() {
  }

  // Methods
  public static Packet create() {
    return new Packet();
  }

  /**
   * Also copies the source's cached size, which stays valid because the contents become identical;
   * when both sides are empty, the field copy is skipped.
   */
  private Packet copyFrom(final Packet other) {
    super.memoizedSize = other.memoizedSize;
    if ((bitField0 | other.bitField0) != 0) {
      bitField0 = other.bitField0;
      timestamp = other.timestamp;
      payloadType = other.payloadType;
      sourceAddress.copyFrom(other.sourceAddress);
      binaryFileInfo.copyFrom(other.binaryFileInfo);
    }
    return this;
  }

  /**
   * Zeros the scalars (0 is UnspecifiedBinary's number, which matches the field's initial value)
   * and clears both nested messages.
   */
  @Override
  public final Packet clear() {
    if (isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    bitField0 = 0;
    timestamp = 0L;
    payloadType = 0;
    sourceAddress.clear();
    binaryFileInfo.clear();
    return this;
  }

  /**
   * Keeps the timestamp and payloadType values and hides them only by clearing the presence bits;
   * the nested messages are reset, not cleared.
   */
  @Override
  public final Packet clearQuick() {
    if (isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    bitField0 = 0;
    sourceAddress.clear();
    binaryFileInfo.clearQuick();
    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Packet)) {
      return false;
    }
    final Packet other = (Packet) o;
    // Equal only when presence bits are identical; fields absent from both are never compared, and
    // nested messages are compared through their own equals.
    if ((this.bitField0 == other.bitField0)) {
      return (!this.hasTimestamp() || this.timestamp == other.timestamp) &&
              (!hasPayloadType() || this.payloadType == other.payloadType) &&
              (!hasSourceAddress() || this.sourceAddress.equals(other.sourceAddress)) &&
              (!hasBinaryFileInfo() || this.binaryFileInfo.equals(other.binaryFileInfo));
    }
    return false;
  }

  @Override
  public final void writeTo(final CodedOutput output) throws IOException {
    if ((bitField0 & 1) != 0) {
      // 0x21 is field 4 with wire type 1 (fixed 64-bit), 0x28 is field 5 as a varint, and 0xa and
      // 0x32 are fields 1 and 6 as length-delimited data.
      output.writeRawByte((byte) 0x21);
      output.writeFixed64NoTag(this.timestamp);
    }
    if ((bitField0 & 2) != 0) {
      output.writeRawByte((byte) 0x28);
      output.writeEnumNoTag(this.payloadType);
    }
    if ((bitField0 & 4) != 0) {
      output.writeRawByte((byte) 0xa);
      output.writeMessageNoTag(sourceAddress);
    }
    if ((bitField0 & 8) != 0) {
      output.writeRawByte((byte) 0x32);
      output.writeMessageNoTag(binaryFileInfo);
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int sizeSerialized = 0;
    if ((bitField0 & 1) != 0) {
      // 9 is one tag byte plus eight fixed bytes for the timestamp.
      sizeSerialized += 9;
    }
    if ((bitField0 & 2) != 0) {
      sizeSerialized += 1 + CodedOutput.computeEnumSizeNoTag(this.payloadType);
    }
    if ((bitField0 & 4) != 0) {
      sizeSerialized += 1 + CodedOutput.computeMessageSizeNoTag(sourceAddress);
    }
    if ((bitField0 & 8) != 0) {
      sizeSerialized += 1 + CodedOutput.computeMessageSizeNoTag(binaryFileInfo);
    }
    return sizeSerialized;
  }

  @Override
  public final void writeTo(final FieldWriter writer) throws IOException {
    writer.beginObject();
    if ((bitField0 & 1) != 0) {
      writer.writeInt64(PacketKeys.timestampKey, timestamp);
    }
    if ((bitField0 & 2) != 0) {
      writer.writeEnum(PacketKeys.payloadTypeKey, this.payloadType, PayloadType.internalValueMap());
    }
    if ((bitField0 & 4) != 0) {
      writer.writeMessage(PacketKeys.sourceAddressKey, sourceAddress);
    }
    if ((bitField0 & 8) != 0) {
      writer.writeMessage(PacketKeys.binaryFileInfoKey, binaryFileInfo);
    }
    writer.endObject();
  }

  private Packet duplicate() {
    return create().copyFrom(this);
  }

  @Override
  public final boolean isEmpty() {
    return bitField0 == 0;
  }

  @Override
  public final MessageBase copyMessage() {
    return duplicate();
  }

  /**
   * Scalars present in other overwrite ours. Nested messages are merged through their own
   * mergeFrom instead of copied, so FileInfo fields present in other replace ours while the rest
   * survive. A non-Packet argument fails the cast.
   */
  @Override
  public final MessageBase mergeFrom(final MessageBase other) {
    final Packet p = (Packet) other;
    if (!p.isEmpty()) {
      memoizedSize = -1;
      if (p.hasTimestamp()) {
        setTimestamp(p.timestamp);
      }
      if (p.hasPayloadType()) {
        bitField0 |= 2;
        payloadType = p.payloadType;
      }
      if (p.hasSourceAddress()) {
        // getSourceAddressBuilder sets bit 4 before the merge happens.
        getSourceAddressBuilder().mergeFrom(p.sourceAddress);
      }
      if (p.hasBinaryFileInfo()) {
        bitField0 |= 8;
        binaryFileInfo.mergeFrom(p.binaryFileInfo);
      }
    }
    return this;
  }

  /**
   * Cases follow field-number order 1, 4, 5, 6 (tags 10, 33, 40, 50), and each falls through when
   * the next tag read is the next expected one; out-of-order tags go back to the switch through
   * the loop. Unknown tags are skipped, and parsing stops at tag 0 or when skipField returns
   * false.
   */
  @Override
  public final MessageBase mergeFrom(final CodedInput in) throws IOException {
    int tag = in.readTag();
    while (true) {
      switch (tag) {
        default: {
          if (!in.skipField(tag)) {
            return this;
          }
          tag = in.readTag();
          break;
        }
        case 0:
          return this;
        case 10: {
          in.readMessage(sourceAddress);
          bitField0 |= 4;
          tag = in.readTag();
          if (tag != 33) {
            break;
          }
        }
        case 33: {
          timestamp = in.readFixed64();
          bitField0 |= 1;
          tag = in.readTag();
          if (tag != 40) {
            break;
          }
        }
        case 40: {
          final int v = in.readEnum();
          // An unrecognized enum number is consumed but dropped, leaving bit 2 and the previous
          // value unchanged.
          if (PayloadType.forNumber(v) != null) {
            payloadType = v;
            bitField0 |= 2;
          }
          tag = in.readTag();
          if (tag != 50) {
            break;
          }
        }
        case 50: {
          in.readMessage(binaryFileInfo);
          bitField0 |= 8;
          tag = in.readTag();
          if (tag == 0) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final MessageBase copyFrom(final MessageBase other) {
    return copyFrom((Packet) other);
  }

  /**
   * Builds a fresh copy through duplicate, so no CloneNotSupportedException is ever thrown.
   */
  @Override
  public final Object clone() throws CloneNotSupportedException {
    return duplicate();
  }

}
