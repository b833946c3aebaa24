package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyPayload extends ProtoMessage
                                               implements Cloneable {
  private EmptyPayload() {
  }


  // ==================== Merge logic ====================

  private EmptyPayload copyFrom(EmptyPayload other) {
    cachedSize = other.cachedSize;
    
    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) { return true; }
    if (!(o instanceof EmptyPayload)) { return false; }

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
  public final void writeTo(final StructuredWriter writer) throws IOException {
    writer.beginObject();
    
    writer.endObject();
  }

  // ==================== Additional methods ====================

  @Override
  public final ProtoMessage cloneMessage() {
    return copy();
  }

  private EmptyPayload copy() {
    return new EmptyPayload().copyFrom(this);
  }

  @Override
  public final boolean isEmpty() {
    if (bitField == 0) return true;

    return false;
  }

  @Override
  public final ProtoMessage clearQuick() {
    EmptyPayload result = this;
    if (result.isEmpty()) return result;
    result.cachedSize = -1;

    return result;
  }

  @Override
  public final ProtoMessage clear() {
    EmptyPayload result = this;
    if (result.isEmpty()) return result;
    result.cachedSize = -1;

    return result;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return copy();
  }

  // ==================== Additional Protobuf Methods ====================

  @Override
  public final ProtoMessage mergeFrom(final ProtoMessage other) {
    EmptyPayload source = (EmptyPayload) other;
    EmptyPayload result = this;
    if (source.isEmpty()) {
      return result;
    }
    result.cachedSize = -1;

    return result;
  }

  @Override
  public final ProtoMessage copyFrom(final ProtoMessage other) {
    return copyFrom((EmptyPayload) other);
  }

  // Skips every field until the end tag or a field that cannot be skipped
  @Override
  public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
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
