/*
 * A message type with no fields of its own: it writes zero bytes to the wire, an empty object to a
 * FieldWriter, and discards every field it reads when parsing. Its only state is the inherited
 * bitField0 and memoizedSize, and copies, merges and clears touch only memoizedSize.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyPayload extends MessageBase
                                               implements Cloneable {
  private EmptyPayload() {
  }


  // ==================== Merge logic ====================

  private EmptyPayload copyFrom(EmptyPayload other) {
    // Only the cached size carries over, since there are no fields to copy.
    memoizedSize = other.memoizedSize;
    
    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) { return true; }
    if (!(o instanceof EmptyPayload)) { return false; }

    // Any two EmptyPayload instances are equal, because there is no field in which they could
    // differ.
    return true;
  }

  // ==================== Serialization ====================

  @Override
  protected final int computeSerializedSize() {
    return 0;
  }

  @Override
  public final void writeTo(final CodedOutput output) throws IOException {

  }

  @Override
  public final void writeTo(final FieldWriter writer) throws IOException {
    // The begin and end pair is still written, so the output is an empty object rather than
    // nothing.
    writer.beginObject();
    
    writer.endObject();
  }

  // ==================== Additional methods ====================

  @Override
  public final MessageBase copyMessage() {
    return copy();
  }

  private EmptyPayload copy() {
    return new EmptyPayload().copyFrom(this);
  }

  @Override
  public final boolean isEmpty() {
    if (bitField0 == 0) return true;

    return false;
  }

  @Override
  public final MessageBase clearQuick() {
    EmptyPayload result = this;
    // When bitField0 is zero the cached size is kept; otherwise it is set to -1.
    if (result.isEmpty()) return result;
    result.memoizedSize = -1;

    return result;
  }

  @Override
  public final MessageBase clear() {
    EmptyPayload result = this;
    if (result.isEmpty()) return result;
    result.memoizedSize = -1;

    return result;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return copy();
  }

  // ==================== Additional Protobuf Methods ====================

  @Override
  public final MessageBase mergeFrom(final MessageBase other) {
    // The cast throws ClassCastException when other is a different message type.
    EmptyPayload source = (EmptyPayload) other;
    EmptyPayload result = this;
    // An empty source changes nothing; any other source only sets the cached size to -1.
    if (source.isEmpty()) {
      return result;
    }
    result.memoizedSize = -1;

    return result;
  }

  @Override
  public final MessageBase copyFrom(final MessageBase other) {
    return copyFrom((EmptyPayload) other);
  }

  // Skips every field until the end tag or a field that cannot be skipped
  @Override
  public final MessageBase mergeFrom(final CodedInput input) throws IOException {
    EmptyPayload result = this;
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
      }
    }
  }
}
