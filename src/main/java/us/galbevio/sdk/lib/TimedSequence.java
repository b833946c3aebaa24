/*
 * Holds two optional 64-bit values, txTime and sequenceNumber, as a protobuf-style message whose
 * presence is tracked in bitField0: bit 0 for txTime, bit 1 for sequenceNumber. Setters, readFrom
 * and mergeFrom set those bits. writeTo, computeSerializedSize, writeStructured and equals act
 * only on fields whose bit is set. mergeFrom and clear reset memoizedSize to -1, while copyFrom
 * takes the other side's memoizedSize. readFrom decodes the same tags that writeTo emits, and
 * writeStructured names the fields through TimedSequenceKeys.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class TimedSequence extends MessageBase
    implements Cloneable {

  private long txTime;
  private long sequenceNumber;

  private TimedSequence() {
  }

  public static TimedSequence create() {
    return new TimedSequence();
  }

  private boolean hasTxTime() {
    return (bitField0 & (1 << 0)) != 0;
  }

  public final TimedSequence setTxTime(long value) {
    bitField0 |= (1 << 0);
    txTime = value;
    return this;
  }

  private boolean hasSequenceNumber() {
    return (bitField0 & (1 << 1)) != 0;
  }

  public final TimedSequence setSequenceNumber(long value) {
    bitField0 |= (1 << 1);
    sequenceNumber = value;
    return this;
  }

  /**
   * Copies bitField0 and both values, including values whose bit is unset. The copy is skipped only
   * when both sides are empty, where it would change nothing that is read.
   */
  public final TimedSequence copyFrom(final TimedSequence other) {
    memoizedSize = other.memoizedSize;
    final int tempBits = bitField0 | other.bitField0;
    if (tempBits != 0) {
      bitField0 = other.bitField0;
      txTime = other.txTime;
      sequenceNumber = other.sequenceNumber;
    }
    return this;
  }

  /**
   * Overwrites only the fields set in other and leaves the rest alone; for example, this
   * {txTime=5} merged with other {sequenceNumber=9} ends with both set.
   */
  public final TimedSequence mergeFrom(final TimedSequence other) {
    if (other.isEmpty()) {
      return this;
    }

    memoizedSize = -1;

    if (other.hasTxTime()) {
      setTxTime(other.txTime);
    }

    if (other.hasSequenceNumber()) {
      setSequenceNumber(other.sequenceNumber);
    }

    return this;
  }

  @Override
  public final TimedSequence clear() {
    if (isEmpty()) {
      return this;
    }

    memoizedSize = -1;
    bitField0 = 0;
    txTime = 0L;
    sequenceNumber = 0L;
    return this;
  }

  /**
   * Drops the presence bits but keeps the old values in the fields. Every reader here checks the
   * bits first, although copyFrom still copies those stale values.
   */
  @Override
  public final TimedSequence clearQuick() {
    if (isEmpty()) {
      return this;
    }

    memoizedSize = -1;
    bitField0 = 0;
    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof TimedSequence)) {
      return false;
    }

    final TimedSequence other = (TimedSequence) o;

    // Different presence bits mean unequal even when the stored values match. Fields whose bit is
    // unset are never compared, so stale values left by clearQuick do not affect the result.
    if (bitField0 != other.bitField0) {
      return false;
    }

    if (hasTxTime() && !(
        txTime == other.txTime)) {
      return false;
    }

    if (hasSequenceNumber() && !(
        sequenceNumber == other.sequenceNumber)) {
      return false;
    }

    return true;
  }

  @Override
  public final void writeTo(final CodedOutput output)
      throws IOException {
    // txTime
    if ((bitField0 & (1 << 0)) != 0) {
      // The tag byte is (field number << 3) | wire type; (1 << 3) | 0 = 8 means field 1 as a
      // varint, which matches case 8 in readFrom.
      output.writeRawByte((byte) ((1 << 3) | 0));
      output
          .writeInt64NoTag(txTime);
    }

    // sequenceNumber
    if ((bitField0 & (1 << 1)) != 0) {
      output.writeRawByte((byte) ((2 << 3) | 0));
      output
          .writeInt64NoTag(sequenceNumber);
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int size = 0;

    // txTime
    if ((bitField0 & (1 << 0)) != 0) {
      // One byte for the tag plus the varint length of the value.
      size += 1 +
          CodedOutput.computeInt64SizeNoTag(txTime);
    }

    // sequenceNumber
    if ((bitField0 & (1 << 1)) != 0) {
      size += 1 +
          CodedOutput.computeInt64SizeNoTag(sequenceNumber);
    }

    return size;
  }

  @Override
  public final void writeTo(final FieldWriter writer)
      throws IOException {
    writer.beginObject();

    // txTime
    if ((bitField0 & (1 << 0)) != 0) {
      writer.writeInt64(
          TimedSequenceKeys.txTimeKey,
          txTime);
    }

    // sequenceNumber
    if ((bitField0 & (1 << 1)) != 0) {
      writer.writeInt64(
          TimedSequenceKeys.sequenceNumberKey,
          sequenceNumber);
    }

    writer.endObject();
  }

  private TimedSequence copy() {
    return new TimedSequence().copyFrom(this);
  }

  @Override
  public final boolean isEmpty() {
    if (bitField0 == 0) {
      return true;
    }

    return false;
  }

  @Override
  public final MessageBase copyMessage() {
    return copy();
  }

  @Override
  public final MessageBase mergeFrom(final MessageBase other) {
    return mergeFrom((TimedSequence) other);
  }

  @Override
  public final MessageBase mergeFrom(final CodedInput reader)
      throws IOException {
    // Decodes into this instance without clearing it first, so fields absent from the input keep
    // their current values and a repeated tag overwrites the earlier value.
    final TimedSequence result = this;

    while (true) {
      final int tag = reader.readTag();
      switch (tag) {
        case 0:
          // Done.
          return result;

        default: {
          // Unknown tags are skipped. If skipField returns false, reading stops and returns what
          // has been decoded so far.
          if (!reader.skipField(tag)) {
            return result;
          }
          break;
        }

        case 8: {
          // txTime
          result.txTime =
              reader.readInt64();
          result.bitField0 |= (1 << 0);
          break;
        }

        // 16 = (2 << 3) | 0, which is field 2 as a varint.
        case 16: {
          // sequenceNumber
          result.sequenceNumber =
              reader.readInt64();
          result.bitField0 |= (1 << 1);
          break;
        }
      }
    }
  }

  @Override
  public final MessageBase copyFrom(final MessageBase other) {
    return copyFrom((TimedSequence) other);
  }

  /**
   * copy never throws, despite the declared exception.
   */
  @Override
  public final Object clone()
      throws CloneNotSupportedException {
    return copy();
  }
}
