/*
 * Holds eight optional fields, each with one presence bit in the inherited bitField0: sequence
 * number, offset, length, partition, status, last-packet flag, byte data and a debug string.
 * Serialization writes only fields whose bit is set, either as protobuf wire bytes through
 * CodedOutput or as named fields through FieldWriter, and mergeFrom(CodedInput) parses the wire
 * form back. copyFrom takes over every field and the cached size, mergeFrom overlays only fields
 * present in the source, and both clear methods reset bitField0. Merges and clears set
 * memoizedSize to -1.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class DataPacket extends MessageBase
                                               implements Cloneable {
  private int sequenceNumber;

  private int offset;

  private int length;

  /**
   * Holds a raw enum number, stored during parsing only when PartitionType.forNumber recognises
   * it.
   */
  private int partition;

  /**
   * Holds a ResultCode number; parsing stores it only for 0, 1 or 2, the numbers ResultCodeValues
   * maps.
   */
  private int status;

  private boolean isLastPacket;

  /**
   * Final and reused: copying, merging and parsing write into this ByteList, and clear empties it
   * instead of allocating a new one.
   */
  private final ByteList data = 
    ByteList.newInstance();

  private final LazyStringField debug = 
    LazyStringField.newInstance();

  /**
   * Private, so instances come only from newInstance or the internal copy.
   */
  private DataPacket() {
  }


  // ==================== Field Accessors ====================

  private boolean hasSequenceNumber() { return (bitField0 & 1) != 0; }

  private boolean hasOffset() { return (bitField0 & 2) != 0; }

  private boolean hasLength() { return (bitField0 & 4) != 0; }

  /**
   * Bit 8 belongs to partition (field 5) and bit 32 to isLastPacket (field 4), because bits follow
   * declaration order, not field numbers.
   */
  private boolean hasPartition() { return (bitField0 & 8) != 0; }

  private boolean hasStatus() { return (bitField0 & 16) != 0; }

  private boolean hasIsLastPacket() { return (bitField0 & 32) != 0; }

  private boolean hasData() { return (bitField0 & 64) != 0; }

  private boolean hasDebug() { return (bitField0 & 128) != 0; }

  // ==================== Merge logic ====================

  public final DataPacket copyFrom(final DataPacket other) {
    // The cached size is carried over, so the copy does not need to recompute a size that other
    // already knows.
    memoizedSize = other.memoizedSize;
    // If both messages are empty there is nothing to copy; otherwise every field is overwritten,
    // present or not, so this takes all of other's values and flags.
    if ((bitField0 | other.bitField0) != 0) {
      bitField0 = other.bitField0;

      sequenceNumber = other.sequenceNumber;
      offset = other.offset;
      length = other.length;
      partition = other.partition;
      status = other.status;
      isLastPacket = other.isLastPacket;
      data.copyFrom(other.data);
      debug.copyFrom(other.debug);
    }
    
    return this;
  }

  public final DataPacket mergeFrom(final DataPacket other) {

    if (other.isEmpty()) {
      return this;
    }
    // Merging a non-empty source may change the encoded length, so the cached size is set to -1.
    memoizedSize = -1;
    if (other.hasSequenceNumber()) {
      bitField0 |= 1;
      sequenceNumber = other.sequenceNumber;
    }
    if (other.hasOffset()) {
      bitField0 |= 2;
      offset = other.offset;
    }
    if (other.hasLength()) {
      bitField0 |= 4;
      length = other.length;
    }
    if (other.hasPartition()) {
      bitField0 |= 8;
      partition = other.partition;
    }
    if (other.hasStatus()) {
      bitField0 |= 16;
      status = other.status;
    }
    if (other.hasIsLastPacket()) {
      bitField0 |= 32;
      isLastPacket = other.isLastPacket;
    }
    if (other.hasData()) {
      bitField0 |= 64;
      // The buffer is replaced, not appended to, so merged data holds only other's bytes.
      data.copyFrom(other.data);
    }
    if (other.hasDebug()) {
      bitField0 |= 128;
      debug.copyFrom(other.debug);
    }

    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) { return true; }
    if (!(o instanceof DataPacket)) { return false; }

    DataPacket other = (DataPacket) o;
    
    // Differing presence bits make two messages unequal. After that only present fields are
    // compared, so stale values left by clearQuick do not count.
    if (bitField0 != other.bitField0) return false;
    
    if (hasSequenceNumber() && (sequenceNumber != other.sequenceNumber)) return false;
    if (hasOffset() && (offset != other.offset)) return false;
    if (hasLength() && (length != other.length)) return false;
    if (hasPartition() && (partition != other.partition)) return false;
    if (hasStatus() && (status != other.status)) return false;
    if (hasIsLastPacket() && (isLastPacket != other.isLastPacket)) return false;
    if (hasData() && !data.equals(other.data)) return false;
    if (hasDebug() && !debug.equals(other.debug)) return false;

    return true;
  }

  // ==================== Publicly usable methods ====================

  public static DataPacket newInstance() {
    return new DataPacket();
  }

  // ==================== Serialization ====================

  @Override
  protected final int computeSerializedSize() {
    int result = 0;

    // sequence_number = 1
    if ((bitField0 & 1) != 0) {
      // Tag byte plus the varint. For example, sequenceNumber 300 needs two varint bytes of 7 bits
      // each, so the field costs 3 bytes.
      result += 1 +
        CodedOutput.computeRawVarint32Size(sequenceNumber);
    }

    // offset = 2
    if ((bitField0 & 2) != 0) {
      result += 1 +
        CodedOutput.computeRawVarint32Size(offset);
    }

    // length = 3
    if ((bitField0 & 4) != 0) {
      result += 1 +
        CodedOutput.computeRawVarint32Size(length);
    }

    // partition = 5
    if ((bitField0 & 8) != 0) {
      result += 1 +
        CodedOutput.computeEnumSizeNoTag(partition);
    }

    // status = 10
    if ((bitField0 & 16) != 0) {
      result += 1 +
        CodedOutput.computeEnumSizeNoTag(status);
    }

    // is_last_packet = 4
    if ((bitField0 & 32) != 0) {
      // One tag byte plus one byte for the boolean.
      result += 1 + 1;
    }

    // data = 8
    if ((bitField0 & 64) != 0) {
      // Tag byte plus what computeBytesSizeNoTag reports for data's length prefix and bytes.
      result += 1 +
          CodedOutput.computeBytesSizeNoTag(data);
    }

    // debug = 11
    if ((bitField0 & 128) != 0) {
      result += 1 +
          CodedOutput.computeStringSizeNoTag(debug);
    }

    return result;

  }
  
  @Override
  public final void writeTo(final CodedOutput output) throws IOException {
    // sequence_number = 1
    if ((bitField0 & 1) != 0) {
      // Fields are written in bit order, so partition (5) and status (10) go out before
      // is_last_packet (4); protobuf readers accept fields in any order.
      output.writeRawByte((byte) 8); // tag=number<<3 | wiretype = 00001000
      output.writeRawVarint32(sequenceNumber);
    }

    // offset = 2
    if ((bitField0 & 2) != 0) {
      output.writeRawByte((byte) 16); // tag=number<<3 | wiretype = 00010000
      output.writeRawVarint32(offset);
    }

    // length = 3
    if ((bitField0 & 4) != 0) {
      output.writeRawByte((byte) 24); // tag=number<<3 | wiretype = 00011000
      output.writeRawVarint32(length);
    }

    // partition = 5
    if ((bitField0 & 8) != 0) {
      output.writeRawByte((byte) 40); // tag=number<<3 | wiretype = 00101000
      output.writeEnumNoTag(partition);
    }

    // status = 10
    if ((bitField0 & 16) != 0) {
      output.writeRawByte((byte) 80); // tag=number<<3 | wiretype = 01010000
      output.writeEnumNoTag(status);
    }

    // is_last_packet = 4
    if ((bitField0 & 32) != 0) {
      output.writeRawByte((byte) 32); // tag=number<<3 | wiretype = 00100000
      output.writeBoolNoTag(isLastPacket);
    }

    // data = 8
    if ((bitField0 & 64) != 0) {
      output.writeRawByte((byte) 66); // tag=number<<3 | wiretype = 01000010
      output.writeBytesNoTag(data);
    }

    // debug = 11
    if ((bitField0 & 128) != 0) {
      output.writeRawByte((byte) 90); // tag=number<<3 | wiretype = 01011010
      output.writeStringNoTag(debug);
    }
  }

  @Override
  public final void writeTo(final FieldWriter writer) throws IOException {
    // The object is opened and closed even when no field is present, so an empty packet still
    // writes an empty object.
    writer.beginObject();
    // sequenceNumber = 1
    if ((bitField0 & 1) != 0) {
      writer.writeUInt32(DataPacketFields.sequenceNumberField, sequenceNumber);
    }

    // offset = 2
    if ((bitField0 & 2) != 0) {
      writer.writeUInt32(DataPacketFields.offsetField, offset);
    }

    // length = 3
    if ((bitField0 & 4) != 0) {
      writer.writeUInt32(DataPacketFields.lengthField, length);
    }

    // partition = 5
    if ((bitField0 & 8) != 0) {
      writer.writeEnum(DataPacketFields.partitionField, partition, PartitionType.internalValueMap());
    }

    // status = 10
    if ((bitField0 & 16) != 0) {
      writer.writeEnum(DataPacketFields.statusField, status, us.galbevio.sdk.lib.ResultCode.internalValueMap());
    }

    // isLastPacket = 4
    if ((bitField0 & 32) != 0) {
      writer.writeBool(DataPacketFields.isLastPacketField, isLastPacket);
    }

    // data = 8
    if ((bitField0 & 64) != 0) {
      writer.writeBytes(DataPacketFields.dataField, data);
    }

    // debug = 11
    if ((bitField0 & 128) != 0) {
      writer.writeString(DataPacketFields.debugField, debug);
    }
    
    writer.endObject();
  }

  // ==================== Additional methods ====================

  @Override
  public final MessageBase copyMessage() {
    return copy();
  }

  private DataPacket copy() {
    return new DataPacket().copyFrom(this);
  }

  @Override
  public final boolean isEmpty() {
    if (bitField0 == 0) return true;

    return false;
  }

  // Drops presence flags and empties the buffers, scalar values are left as they are
  @Override
  public final DataPacket clearQuick() {
    DataPacket result = this;
    // An already-empty message is returned untouched, with its cached size included.
    if (result.isEmpty()) return result;
    result.memoizedSize = -1;
    result.bitField0 = 0;
    result.data.clear();
    result.debug.clear();

    return result;
  }

  @Override
  public final DataPacket clear() {
    DataPacket result = this;
    if (result.isEmpty()) return result;
    result.memoizedSize = -1;
    result.bitField0 = 0;
    // Unlike clearQuick, the scalars return to 0 and false, so no stale value survives.
    result.sequenceNumber = 0;
    result.offset = 0;
    result.length = 0;
    result.partition = 0;
    result.status = 0;
    result.isLastPacket = false;
    result.data.clear();
    result.debug.clear();

    return result;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Builds the copy without super.clone, so the declared CloneNotSupportedException is never
    // thrown here.
    return copy();
  }

  // ==================== Additional Protobuf Methods ====================

  @Override
  public final MessageBase mergeFrom(final MessageBase other) {
    // The cast throws ClassCastException if other is not a DataPacket.
    return mergeFrom((DataPacket) other);
  }

  @Override
  public final MessageBase copyFrom(final MessageBase other) {
    return copyFrom((DataPacket) other);
  }

  // Reads fields until the end tag or a field that cannot be skipped
  @Override
  public final MessageBase mergeFrom(final CodedInput input) throws IOException {
    DataPacket result = this;
    while (true) {
      final int tag = input.readTag();
      // Although the default branch is written first, it still takes only tags that no case
      // matches.
      switch (tag) {
        case 0: // done
          return result;
        default: {
          // Unknown tags are skipped. A false result from skipField ends parsing and keeps the
          // fields read so far.
          if (!input.skipField(tag)) {
            return result;
          }
          break;
        }
        // sequence_number = 1
        case 8: {
          // Tag 8 is field 1 with varint wire type 0 (1<<3 | 0).
          result.sequenceNumber = input.readRawVarint32();
          result.bitField0 |= 1;
          break;
        }
        // offset = 2
        case 16: {
          result.offset = input.readRawVarint32();
          result.bitField0 |= 2;
          break;
        }
        // length = 3
        case 24: {
          result.length = input.readRawVarint32();
          result.bitField0 |= 4;
          break;
        }
        // is_last_packet = 4
        case 32: {
          result.isLastPacket = input.readBool();
          result.bitField0 |= 32;
          break;
        }
        // partition = 5
        case 40: {
          final int partition = input.readEnum();
          // An unknown partition number is read and dropped, leaving both the value and the
          // presence bit unchanged.
          if (PartitionType.forNumber(partition) != null) {
            result.partition = partition;
            result.bitField0 |= 8;
          }
          break;
        }
        // data = 8
        case 66: {
          input.readBytes(result.data);
          result.bitField0 |= 64;
          break;
        }
        // status = 10
        case 80: {
          final int status = input.readEnum();
          // Only 0, 1 and 2 are kept. A status of 7, for instance, makes forNumber return null, so
          // the field stays unset.
          if (us.galbevio.sdk.lib.ResultCode.forNumber(status) != null) {
            result.status = status;
            result.bitField0 |= 16;
          }
          break;
        }
        // debug = 11
        case 90: {
          input.readString(result.debug);
          result.bitField0 |= 128;
          break;
        }
      }
    }
  }
}
