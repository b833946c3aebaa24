/*
 * Message type with no declared fields. It writes nothing, reports a serialized size of 0, and
 * reads by skipping every field until a zero tag or until skipField refuses. Through FieldWriter
 * it renders as an empty object. Copies carry only memoizedSize, and any two instances compare
 * equal.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class EmptyMessageC2 extends MessageBase implements Cloneable {

  private EmptyMessageC2() {
  }

  /**
   * memoizedSize is the only state there is to copy, so a copy keeps the source's cached size.
   */
  private EmptyMessageC2 copyFields(EmptyMessageC2 from) {

    memoizedSize = from.memoizedSize;
    return this;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof EmptyMessageC2))
      return false;
    EmptyMessageC2 other = (EmptyMessageC2) obj;

    // With no fields to compare, every instance of this type equals every other.
    return true;
  }

  @Override
  public final void writeTo(final CodedOutput output) throws IOException {
  }

  @Override
  protected final int getSerializedSize() {
    return 0;
  }

  public final void writeUnknownFields(FieldWriter writer) throws IOException {
    writer.beginObject();
    writer.endObject();
  }

  private EmptyMessageC2 copy() {
    return new EmptyMessageC2().copyFields(this);
  }

  public final boolean isInitialized() {
    // bitField0 is inherited, and this type sets no bits in it, so the result depends on the base
    // class alone.
    if (bitField0 == 0x00)
      return true;

    return false;
  }

  @Override
  public final MessageBase copyMessage() {
    return copy();
  }

  @Override
  public final MessageBase mergeFrom(final MessageBase other) {
    // The cast throws ClassCastException for any other message type; there are no fields to merge.
    final EmptyMessageC2 that = (EmptyMessageC2) other;
    if (that.isInitialized())
      return this;
    memoizedSize = -1;

    return this;
  }

  @Override
  public final MessageBase mergeFrom(final CodedInput input) throws IOException {
    // Tag 0 ends the input; every other field is skipped
    int tag = input.readTag();
    tagbreak:
    while (true) {
      switch (tag) {
        case 0:
          break tagbreak;
        default:
          // If skipField returns false the loop also ends, and the remaining input is left unread.
          if (input.skipField(tag))
            tag = input.readTag();
          else
            break tagbreak;
      }
    }

    return this;
  }

  public final MessageBase checkInitialized() {
    if (!isInitialized())
      memoizedSize = -1;

    return this;
  }

  public final MessageBase clear() {
    if (isInitialized())
      return this;
    memoizedSize = -1;

    return this;
  }

  @Override
  public final MessageBase copyFrom(final MessageBase that) {
    // Throws ClassCastException when that is a different message type.
    return copyFields((EmptyMessageC2) that);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Returns a new instance through copy instead of Object.clone, so CloneNotSupportedException
    // is never thrown here.
    return copy();
  }

}
