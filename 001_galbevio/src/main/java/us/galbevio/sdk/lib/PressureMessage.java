package us.galbevio.sdk.lib;

import java.io.IOException;

public final class PressureMessage extends ProtoMessage
                                               implements Cloneable {
  private float value;

  private PressureMessage() {
    value = Float.NaN;
  }

  public static PressureMessage newInstance() {
    return new PressureMessage();
  }

  // ==================== Field Accessors ====================

  private boolean hasValue() { return (bitField & ((int) 1)) != 0; }

  public final float getValue() { return value; }

  // ==================== Merge logic ====================

  public final PressureMessage copyFrom(final PressureMessage other) {
    cachedSize = other.cachedSize;
    if ((bitField | other.bitField) != 0) {
      bitField = other.bitField;

      value = other.value;
    }
    
    return this;
  }

  public final PressureMessage mergeFrom(final PressureMessage other) {

    if (other.isEmpty()) {
      return this;
    }
    cachedSize = -1;
    if (other.hasValue()) {
      bitField |= ((int) 1);
      value = other.value;
    }

    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) { return true; }
    if (!(o instanceof PressureMessage)) { return false; }

    PressureMessage other = (PressureMessage) o;
    
    if (bitField != other.bitField) return false;
    
    if (hasValue() && !Numbers.isEqual(value, other.value)) return false;

    return true;
  }

  @Override
  protected final int computeSerializedSize() {
    int result = 0;

    // pressure = 1
    if ((bitField & ((int) 1)) != 0) {
      result += 1 + 4;
    }

    return result;
  }

  @Override
  public final void writeTo(final CodedOutput output) throws IOException {
    // pressure = 1
    if ((bitField & ((int) 1)) != 0) {
      output.writeRawByte((byte) 13); // tag=number<<3 | wiretype = 00001101
      output.writeFloat(value);
    }
  }

  @Override
  public final void writeTo(final StructuredWriter writer) throws IOException {
    writer.beginObject();
    // pressure = 1
    if ((bitField & ((int) 1)) != 0) {
      writer.writeFloat(PressureFields.pressureField, value);
    }

    writer.endObject();
  }

  // ==================== Additional methods ====================

  @Override
  public final ProtoMessage cloneMessage() {
    return copy();
  }

  private PressureMessage copy() {
    return new PressureMessage().copyFrom(this);
  }

  @Override
  public final boolean isEmpty() {
    if (bitField == 0) return true;

    return false;
  }

  // Drops presence flags only, the value is left as it is
  @Override
  public final PressureMessage clearQuick() {
    PressureMessage result = this;
    if (result.isEmpty()) return result;
    result.cachedSize = -1;
    result.bitField = 0;

    return result;
  }

  @Override
  public final PressureMessage clear() {
    PressureMessage result = this;
    if (result.isEmpty()) return result;
    result.cachedSize = -1;
    result.bitField = 0;
    result.value = Float.NaN;

    return result;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return copy();
  }

  // ==================== Additional Protobuf Methods ====================

  @Override
  public final ProtoMessage mergeFrom(final ProtoMessage other) {
    return mergeFrom((PressureMessage) other);
  }

  @Override
  public final ProtoMessage copyFrom(final ProtoMessage other) {
    return copyFrom((PressureMessage) other);
  }

  // Reads fields until the end tag or a field that cannot be skipped
  @Override
  public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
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
          result.value = input.readFloat();
          result.bitField |= ((int) 1);
          break;
        }
      }
    }
  }
}
