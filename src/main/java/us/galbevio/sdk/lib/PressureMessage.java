/*
 * Holds one optional float, encoded as protobuf field 1 and written under the "pressure" key to a
 * FieldWriter. Bit 1 of the inherited bitField0 marks the value as present. The value starts as
 * NaN, clear restores NaN, and clearQuick drops only the bit. Merges and clears set memoizedSize
 * to -1, while copyFrom carries over the source's cached size.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PressureMessage extends MessageBase
                                               implements Cloneable {
  private float value;

  private PressureMessage() {
    // NaN rather than 0, so getValue on a fresh instance returns NaN.
    value = Float.NaN;
  }

  public static PressureMessage newInstance() {
    return new PressureMessage();
  }

  // ==================== Field Accessors ====================

  private boolean hasValue() { return (bitField0 & 1) != 0; }

  /**
   * Returns the stored value whether or not it is present, so after clearQuick it still returns
   * the old reading.
   */
  public final float getValue() { return value; }

  // ==================== Merge logic ====================

  public final PressureMessage copyFrom(final PressureMessage other) {
    memoizedSize = other.memoizedSize;
    // With neither bit set there is nothing to copy, so value keeps whatever it held.
    if ((bitField0 | other.bitField0) != 0) {
      bitField0 = other.bitField0;

      value = other.value;
    }
    
    return this;
  }

  public final PressureMessage mergeFrom(final PressureMessage other) {

    if (other.isEmpty()) {
      return this;
    }
    memoizedSize = -1;
    // An absent value in other leaves this value and its bit untouched; a present one overwrites
    // both.
    if (other.hasValue()) {
      bitField0 |= 1;
      value = other.value;
    }

    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) { return true; }
    if (!(o instanceof PressureMessage)) { return false; }

    PressureMessage other = (PressureMessage) o;
    
    if (bitField0 != other.bitField0) return false;
    
    // Values count only when present, so two messages with the bit cleared are equal whatever each
    // one holds.
    if (hasValue() && !Floats.isEqual(value, other.value)) return false;

    return true;
  }

  @Override
  protected final int computeSerializedSize() {
    int result = 0;

    // pressure = 1
    if ((bitField0 & 1) != 0) {
      // One tag byte plus a fixed four-byte float, so a present value always takes 5 bytes.
      result += 1 + 4;
    }

    return result;
  }

  @Override
  public final void writeTo(final CodedOutput output) throws IOException {
    // pressure = 1
    if ((bitField0 & 1) != 0) {
      output.writeRawByte((byte) 13); // tag=number<<3 | wiretype = 00001101
      output.writeFloatNoTag(value);
    }
  }

  @Override
  public final void writeTo(final FieldWriter writer) throws IOException {
    writer.beginObject();
    // pressure = 1
    if ((bitField0 & 1) != 0) {
      writer.writeFloat(PressureFields.pressureField, value);
    }

    writer.endObject();
  }

  // ==================== Additional methods ====================

  @Override
  public final MessageBase copyMessage() {
    return copy();
  }

  private PressureMessage copy() {
    return new PressureMessage().copyFrom(this);
  }

  @Override
  public final boolean isEmpty() {
    if (bitField0 == 0) return true;

    return false;
  }

  // Drops presence flags only, the value is left as it is
  @Override
  public final PressureMessage clearQuick() {
    PressureMessage result = this;
    if (result.isEmpty()) return result;
    result.memoizedSize = -1;
    result.bitField0 = 0;

    return result;
  }

  @Override
  public final PressureMessage clear() {
    PressureMessage result = this;
    if (result.isEmpty()) return result;
    result.memoizedSize = -1;
    result.bitField0 = 0;
    result.value = Float.NaN;

    return result;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return copy();
  }

  // ==================== Additional Protobuf Methods ====================

  @Override
  public final MessageBase mergeFrom(final MessageBase other) {
    // The cast throws ClassCastException when other is not a PressureMessage.
    return mergeFrom((PressureMessage) other);
  }

  @Override
  public final MessageBase copyFrom(final MessageBase other) {
    return copyFrom((PressureMessage) other);
  }

  // Reads fields until the end tag or a field that cannot be skipped
  @Override
  public final MessageBase mergeFrom(final CodedInput input) throws IOException {
    PressureMessage result = this;
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0: // done
          return result;
        default: {
          if (!input.skipField(tag)) {
            return result;
          }
          break;
        }
        // pressure = 1
        case 13: {
          // Tag 13 is field 1 with wire type 5, a fixed 32-bit value, so exactly four bytes
          // follow.
          result.value = input.readFloat();
          result.bitField0 |= 1;
          break;
        }
      }
    }
  }
}
