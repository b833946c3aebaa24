/*
 * Holds an optional enum and two LazyStringField fields, recording which are present in bits 1, 2 and 4
 * of the inherited bitField0, and moves them between protobuf wire format, JSON and other
 * instances. Every reader (equals, writeTo, computeSerializedSize, writeAsJson) checks the
 * presence bit first, so a field's stored value is ignored while its bit is clear. Mutating paths
 * set memoizedSize to -1 to mark the inherited size cache stale. The LazyStringField fields are final and
 * reused, so copies and merges overwrite them in place instead of replacing the objects.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class FileInfo extends MessageBase implements Cloneable {

  // optional FileType file_type = 1;
  private int fileType;

  private boolean hasFileType() {
    return (bitField0 & 1) != 0;
  }

  // optional file_name = 2;
  private final LazyStringField fileName = LazyStringField.newInstance();

  private boolean hasFileName() {
    return (bitField0 & 2) != 0;
  }

  // optional description = 3;
  private final LazyStringField description = LazyStringField.newInstance();

  private boolean hasDescription() {
    return (bitField0 & 4) != 0;
  }

  // Constructor
  private FileInfo() {
  }

  // Methods
  public static FileInfo create() {
    return new FileInfo();
  }

  /**
   * Replaces this instance's state with other's and also takes its cached size, which stays valid
   * because the contents become identical; when neither side has a bit set, the field copy is
   * skipped since both already look empty.
   */
  public final FileInfo copyFrom(FileInfo other) {
    super.memoizedSize = other.memoizedSize;
    if ((super.bitField0 | other.bitField0) != 0) {
      super.bitField0 = other.bitField0;
      this.fileType = other.fileType;
      this.fileName.copyFrom(other.fileName);
      this.description.copyFrom(other.description);
    }
    return this;
  }

  /**
   * Fields present in other overwrite ours and set our bit, while absent ones are left as they
   * are; the ValueLists are replaced through copyFrom, not appended to. An empty other returns
   * early, so the cached size stays valid.
   */
  public final FileInfo mergeFrom(FileInfo other) {
    if (other.isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    if (other.hasFileType()) {
      bitField0 |= 1;
      this.fileType = other.fileType;
    }
    if (other.hasFileName()) {
      bitField0 |= 2;
      this.fileName.copyFrom(other.fileName);
    }
    if (other.hasDescription()) {
      bitField0 |= 4;
      this.description.copyFrom(other.description);
    }
    return this;
  }

  /**
   * Besides dropping the presence bits, zeros the scalar and empties both lists; an already empty
   * instance returns early with its cached size untouched.
   */
  @Override
  public final FileInfo clear() {
    if (isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    super.bitField0 = 0;
    this.fileType = 0;
    this.fileName.clear();
    this.description.clear();
    return this;
  }

  /**
   * Unlike clear, keeps the old fileType value and only drops the presence bits and empties the
   * lists; the leftover value stays invisible because every reader checks bit 1 first.
   */
  @Override
  public final FileInfo clearQuick() {
    if (isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    super.bitField0 = 0;
    this.fileName.clear();
    this.description.clear();
    return this;
  }

  /**
   * Presence bits must match exactly, and then only the fields that are set get compared, so unset
   * fields with different leftover values still count as equal.
   */
  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FileInfo)) {
      return false;
    }
    final FileInfo other = (FileInfo) o;
    if ((super.bitField0 == other.bitField0)) {
      return (!this.hasFileType() || this.fileType == other.fileType) &&
              (!hasFileName() || this.fileName.equals(other.fileName)) &&
              (!hasDescription() || this.description.equals(other.description));
    }
    return false;
  }

  @Override
  public final void writeTo(final CodedOutput output) throws IOException {
    // Each tag byte is (field number << 3) | wire type: 0x8 is field 1 as a varint, while 0x12 and
    // 0x1a are fields 2 and 3 as length-delimited data.
    if ((bitField0 & 1) != 0) {
      output.writeRawByte((byte) 0x8);
      output.writeEnumNoTag(this.fileType);
    }
    if ((bitField0 & 2) != 0) {
      output.writeRawByte((byte) 0x12);
      output.writeStringNoTag(fileName);
    }
    if ((bitField0 & 4) != 0) {
      output.writeRawByte((byte) 0x1a);
      output.writeStringNoTag(description);
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int sizeSerialized = 0;
    if ((bitField0 & 1) != 0) {
      // Each present field costs one tag byte plus its encoded body, matching the single raw byte
      // that writeTo emits per field.
      sizeSerialized += 1 + CodedOutput.computeEnumSizeNoTag(this.fileType);
    }
    if ((bitField0 & 2) != 0) {
      sizeSerialized += 1 + CodedOutput.computeStringSizeNoTag(fileName);
    }
    if ((bitField0 & 4) != 0) {
      sizeSerialized += 1 + CodedOutput.computeStringSizeNoTag(description);
    }
    return sizeSerialized;
  }

  @Override
  public final void writeTo(final FieldWriter writer) throws IOException {
    writer.beginObject();
    if ((bitField0 & 1) != 0) {
      // The FileType lookup is passed along so the writer can turn the stored number into a
      // constant.
      writer.writeEnum(FileInfoKeys.fileTypeKey, this.fileType, FileType.internalValueMap());
    }
    if ((bitField0 & 2) != 0) {
      writer.writeString(FileInfoKeys.fileNameKey, fileName);
    }
    if ((bitField0 & 4) != 0) {
      writer.writeString(FileInfoKeys.descriptionKey, description);
    }
    writer.endObject();
  }

  private FileInfo duplicate() {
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

  @Override
  public final MessageBase mergeFrom(final MessageBase other) {
    return mergeFrom((FileInfo) other);
  }

  /**
   * Reads tags until it sees 0 or until skipField returns false. Cases are laid out in
   * field-number order and fall through when the next tag is the expected one: after field 1, a
   * tag of 18 goes straight into case 18 with no new switch dispatch, while any other tag breaks
   * out and is dispatched by the loop.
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
        case 8: {
          final int v = in.readEnum();
          // A number FileType doesn't know, such as 7, is consumed but not stored, and bit 1 stays
          // clear.
          if (FileType.forNumber(v) != null) {
            this.fileType = v;
            bitField0 |= 1;
          }
          tag = in.readTag();
          if (tag != 18) {
            break;
          }
        }
        case 18: {
          in.readString(fileName);
          bitField0 |= 2;
          tag = in.readTag();
          if (tag != 26) {
            break;
          }
        }
        case 26: {
          in.readString(description);
          bitField0 |= 4;
          tag = in.readTag();
          // Tag 0 marks the end of the input, and returning here saves one more pass through the
          // switch.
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
    return copyFrom((FileInfo) other);
  }

  /**
   * Returns a fresh instance filled by copyFrom and never calls Object.clone, so no
   * CloneNotSupportedException is thrown.
   */
  @Override
  public final Object clone() throws CloneNotSupportedException {
    return duplicate();
  }

}
