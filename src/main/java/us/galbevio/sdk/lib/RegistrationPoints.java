/*
 * Message holding one optional nested RegistrationPointData (field 1), whose presence is tracked
 * in bit 0x1 of the inherited bitField0. Binary data goes out through writeTo(CodedOutput) and
 * computeSerializedSize and comes back in through mergeFrom(CodedInput). writeTo(FieldWriter)
 * emits an object keyed by RegistrationPointsFieldKeys. copyFrom, mergeFrom, clear and equals all
 * read bitField0, so the nested object may hold leftover content while the bit is clear.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class RegistrationPoints extends MessageBase implements Cloneable {

  // registration_points [field 1]
  private final RegistrationPointData registrationPoints = RegistrationPointData.newInstance();
  /**
   * The nested object is allocated once and reused; presence comes from bit 0x1, never from null.
   */
  private boolean hasRegistrationPoints() { return (super.bitField0 & 0x1) != 0; }

  private RegistrationPoints() {
    super();
  }

  public static RegistrationPoints newInstance() {
    return new RegistrationPoints();
  }

  public final RegistrationPoints copyFrom(final RegistrationPoints other) {
    // The other message's memoizedSize is carried over so it matches the copied fields.
    super.memoizedSize = other.memoizedSize;
    // Skipped only when both messages are empty; otherwise the nested data is overwritten even if
    // the other's bit is clear.
    if ((super.bitField0 | other.bitField0) != 0) {
      super.bitField0 = other.bitField0;
      registrationPoints.copyFrom(other.registrationPoints);
    }
    return this;
  }

  public final RegistrationPoints mergeFrom(final RegistrationPoints other) {
    // Merging an empty message changes nothing, not even memoizedSize.
    if (other.isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    if (other.hasRegistrationPoints()) {
      super.bitField0 |= 0x1;
      // Delegates to the nested mergeFrom instead of replacing the nested object.
      registrationPoints.mergeFrom(other.registrationPoints);
    }
    return this;
  }

  @Override public final RegistrationPoints clear() {
    if (isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    super.bitField0 = 0;
    registrationPoints.reset();
    return this;
  }

  @Override public final RegistrationPoints clearQuick() {
    if (isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    super.bitField0 = 0;
    registrationPoints.clearDeep();
    return this;
  }

  @Override public final boolean equals(final Object pOther) {
    if (pOther == this) {
      return true;
    }
    if (!(pOther instanceof RegistrationPoints)) {
      return false;
    }
    final RegistrationPoints other = (RegistrationPoints) pOther;
    // Equal bit fields mean the same fields are present, and the nested data is compared only when
    // present, so leftovers in a cleared field never matter.
    return super.bitField0 == other.bitField0
        && (!hasRegistrationPoints() || registrationPoints.equals(other.registrationPoints));
  }

  @Override public final void writeTo(final CodedOutput output) throws IOException {
    if ((super.bitField0 & 0x1) != 0) {
      // Tag 10 is field 1 shifted left three bits, combined with wire type 2 (length-delimited).
      output.writeRawByte((byte) 10);
      output.writeMessage(registrationPoints);
    }
  }

  @Override protected final int computeSerializedSize() {
    int size = 0;
    if ((super.bitField0 & 0x1) != 0) {
      // One tag byte plus whatever computeMessageSize reports for the nested message.
      size += 1 + CodedOutput.computeMessageSize(registrationPoints);
    }
    return size;
  }

  @Override public final void writeTo(final FieldWriter output) throws IOException {
    output.beginObject();
    if ((super.bitField0 & 0x1) != 0) {
      output.writeMessage(RegistrationPointsFieldKeys.registrationPointsKey, registrationPoints);
    }
    output.endObject();
  }

  private RegistrationPoints duplicate() {
    return new RegistrationPoints().copyFrom(this);
  }

  @Override public final boolean isEmpty() {
    return super.bitField0 == 0;
  }

  @Override public final MessageBase copyMessage() {
    return duplicate();
  }

  @Override public final MessageBase mergeFrom(final MessageBase other) {
    // Throws ClassCastException when other is a different message type.
    return this.mergeFrom((RegistrationPoints) other);
  }

  @Override public final MessageBase mergeFrom(final CodedInput input) throws IOException {
    // Reads tags until tag 0 ends the input, and each field 1 occurrence is read into the same
    // nested object. Unknown tags go to skipField, and reading stops early if that returns false.
    RegistrationPoints message = this;
    int tag = input.readTag();
    while (true) {
      switch (tag) {
        case 10: {
          input.readMessage(message.registrationPoints);
          super.bitField0 |= 0x1;
          tag = input.readTag();
          if (tag == 0) {
            return message;
          }
          break;
        }
        case 0: {
          return message;
        }
        default: {
          if (!input.skipField(tag)) {
            return message;
          }
          tag = input.readTag();
          break;
        } // default:
      } // switch (tag)
    } // while (true)
  }

  @Override public final MessageBase copyFrom(final MessageBase other) {
    return this.copyFrom((RegistrationPoints) other);
  }

  @Override public final Object clone() throws CloneNotSupportedException {
    // Returns a fresh copy from duplicate instead of calling Object.clone, so the declared
    // exception is never thrown here.
    return duplicate();
  }

}
