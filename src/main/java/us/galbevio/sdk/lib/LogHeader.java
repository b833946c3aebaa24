/*
 * Holds one log header as a message that marks each field present with a bit in the inherited
 * bitField0, and moves it between a tagged binary form, JSON and other instances. Setters and
 * parseFrom set a field's bit. writeTo, getSerializedSize, writeJsonTo and equals look only at
 * fields whose bit is set, so a value without its bit counts as absent. Nested messages and the
 * repeated list are final and owned, so copy, merge and parse fill them in place rather than
 * replacing them. Any change that can alter the encoded size resets memoizedSize to -1.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class LogHeader extends MessageBase implements Cloneable {
  private LogHeader() {}

  public static LogHeader newInstance() {
    return new LogHeader();
  }

  private long epochTimeMs;

  /**
   * Bit 0x01 of bitField0; each later field takes the next bit up, through 0x100 for
   * groupAddressMap.
   */
  private boolean hasEpochTimeMs() {
    return (bitField0 & 0x00000001) != 0;
  }

  /**
   * Setting the bit marks the field present even when value is 0, so a zero is still written and
   * compared; returns this for chaining.
   */
  public final LogHeader setEpochTimeMs(final long value) {
    bitField0 |= 0x00000001;
    epochTimeMs = value;

    return this;
  }

  private long timestamp;

  public final boolean hasTimestamp() {
    return (bitField0 & 0x00000002) != 0;
  }

  public final long getTimestamp() {
    return timestamp;
  }

  public final LogHeader setTimestamp(final long value) {
    bitField0 |= 0x00000002;
    timestamp = value;

    return this;
  }

  private long startTimestamp;

  public final boolean hasStartTimestamp() {
    return (bitField0 & 0x00000004) != 0;
  }

  public final long getStartTimestamp() {
    return startTimestamp;
  }

  /**
   * Stores the enum's number rather than the constant; parseFrom stores only numbers that
   * CompressionType.forNumber accepts.
   */
  private int compressionLevel = 0;

  private boolean hasCompressionLevel() {
    return (bitField0 & 0x00000008) != 0;
  }

  private int encryptionLevel = 0;

  private boolean hasEncryptionLevel() {
    return (bitField0 & 0x00000010) != 0;
  }

  /**
   * Final and created up front, so whether it is present is told by hasScanInfo, never by a null
   * check.
   */
  private final ScanInfo scanInfo = ScanInfo.newInstance();

  private boolean hasScanInfo() {
    return (bitField0 & 0x00000020) != 0;
  }

  private final SystemInfo systemInfo = SystemInfo.create();

  private boolean hasSystemInfo() {
    return (bitField0 & 0x00000040) != 0;
  }

  /**
   * Returns the owned instance without setting the presence bit, so edits made through it are not
   * written unless the bit gets set elsewhere, as getMutableSystemInfo does.
   */
  public final SystemInfo getSystemInfo() {
    return systemInfo;
  }

  public final SystemInfo getMutableSystemInfo() {
    bitField0 |= 0x00000040;
    return systemInfo;
  }

  /**
   * The field is final and never takes value itself; value's contents come in through
   * systemInfo.copyFrom after the bit is set.
   */
  public final LogHeader setSystemInfo(final SystemInfo value) {
    bitField0 |= 0x00000040;
    this.systemInfo.copyFrom(value);

    return this;
  }

  private final LazyStringField contentDescription = LazyStringField.newInstance();

  private boolean hasContentDescription() {
    return (bitField0 & 0x00000080) != 0;
  }

  public final String getContentDescription() {
    return contentDescription.get();
  }

  public final LogHeader setContentDescription(final CharSequence value) {
    bitField0 |= 0x00000080;
    contentDescription.set(value);

    return this;
  }

  /**
   * Elements are made by NetworkAddressFactory.INSTANCE; the list is written, sized and compared
   * only while bit 0x100 is set.
   */
  private final RepeatedMessageField<NetworkAddress> groupAddressMap =
      RepeatedMessageField.newInstance(NetworkAddressFactory.INSTANCE);

  private boolean hasGroupAddressMap() {
    return (bitField0 & 0x00000100) != 0;
  }

  /**
   * Copies memoizedSize and every field, present or not, so the result matches other field for
   * field; when neither side has any bit set, it returns right after the size.
   */
  private LogHeader copyFrom(final LogHeader other) {
    memoizedSize = other.memoizedSize;
    if ((bitField0 | other.bitField0) == 0) {
      return this;
    }

    bitField0 = other.bitField0;
    epochTimeMs = other.epochTimeMs;
    timestamp = other.timestamp;
    startTimestamp = other.startTimestamp;
    compressionLevel = other.compressionLevel;
    encryptionLevel = other.encryptionLevel;
    scanInfo.copyFrom(other.scanInfo);
    systemInfo.copyFrom(other.systemInfo);
    contentDescription.copyFrom(other.contentDescription);
    groupAddressMap.copyFrom(other.groupAddressMap);

    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof LogHeader)) {
      return false;
    }

    final LogHeader other = (LogHeader) o;
    // Equal bitFields are required first, so each value is compared only when both sides mark it
    // present, and values left under cleared bits never affect the result.
    return bitField0 == other.bitField0
           && (!hasEpochTimeMs() || epochTimeMs == other.epochTimeMs)
           && (!hasTimestamp() || timestamp == other.timestamp)
           && (!hasStartTimestamp() || startTimestamp == other.startTimestamp)
           && (!hasCompressionLevel() || compressionLevel == other.compressionLevel)
           && (!hasEncryptionLevel() || encryptionLevel == other.encryptionLevel)
           && (!hasScanInfo() || scanInfo.equals(other.scanInfo))
           && (!hasSystemInfo() || systemInfo.equals(other.systemInfo))
           && (!hasContentDescription() || contentDescription.equals(other.contentDescription))
           && (!hasGroupAddressMap() || groupAddressMap.equals(other.groupAddressMap));
  }

  @Override
  public final void writeTo(final CodedOutput output) throws IOException {
    if ((bitField0 & 0x00000001) != 0) {
      // Each raw byte is the tag parseFrom switches on for the same field, and fields go out in
      // the order parseFrom chains its cases, so output from writeTo parses through the
      // fall-through path.
      output.writeRawByte((byte) 9);

      output.writeFixed64NoTag(epochTimeMs);
    }

    if ((bitField0 & 0x00000002) != 0) {
      output.writeRawByte((byte) 17);

      output.writeFixed64NoTag(timestamp);
    }

    if ((bitField0 & 0x00000004) != 0) {
      output.writeRawByte((byte) 25);

      output.writeFixed64NoTag(startTimestamp);
    }

    if ((bitField0 & 0x00000008) != 0) {
      output.writeRawByte((byte) 112);

      output.writeEnumNoTag(compressionLevel);
    }

    if ((bitField0 & 0x00000010) != 0) {
      output.writeRawByte((byte) 120);

      output.writeEnumNoTag(encryptionLevel);
    }

    if ((bitField0 & 0x00000020) != 0) {
      output.writeRawByte((byte) 66);

      output.writeMessageNoTag(scanInfo);
    }

    if ((bitField0 & 0x00000040) != 0) {
      output.writeRawByte((byte) 82);

      output.writeMessageNoTag(systemInfo);
    }

    if ((bitField0 & 0x00000080) != 0) {
      output.writeRawByte((byte) 90);

      output.writeStringNoTag(contentDescription);
    }

    if ((bitField0 & 0x00000100) != 0) {
      // A tag byte precedes every element, so an empty list with its bit set writes nothing.
      for (int i = 0; i < groupAddressMap.length(); i++) {
        output.writeRawByte((byte) 34);

        output.writeMessageNoTag(groupAddressMap.get(i));
      }
    }
  }

  @Override
  protected final int getSerializedSize() {
    int size = 0;

    if ((bitField0 & 0x00000001) != 0) {
      // One tag byte plus eight fixed bytes; with only epochTimeMs and timestamp set, the total is
      // 9 + 9 = 18.
      size += 1 + 8;
    }

    if ((bitField0 & 0x00000002) != 0) {
      size += 1 + 8;
    }

    if ((bitField0 & 0x00000004) != 0) {
      size += 1 + 8;
    }

    if ((bitField0 & 0x00000008) != 0) {
      size += 1 + CodedOutput.computeEnumSizeNoTag(compressionLevel);
    }

    if ((bitField0 & 0x00000010) != 0) {
      size += 1 + CodedOutput.computeEnumSizeNoTag(encryptionLevel);
    }

    if ((bitField0 & 0x00000020) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(scanInfo);
    }

    if ((bitField0 & 0x00000040) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(systemInfo);
    }

    if ((bitField0 & 0x00000080) != 0) {
      size += 1 + CodedOutput.computeStringSizeNoTag(contentDescription);
    }

    if ((bitField0 & 0x00000100) != 0) {
      // One tag byte per element on top of the elements' own sizes; three elements add three bytes
      // to what computeRepeatedMessageSizeNoTag returns.
      size += 1 * groupAddressMap.length() + CodedOutput.computeRepeatedMessageSizeNoTag(groupAddressMap);
    }

    return size;
  }

  @Override
  public final void writeTo(final FieldWriter writer) throws IOException {
    writer.beginObject();

    if ((bitField0 & 0x00000001) != 0) {
      writer.writeFixed64(LogHeaderFields.epochTimeMs, epochTimeMs);
    }

    if ((bitField0 & 0x00000002) != 0) {
      writer.writeFixed64(LogHeaderFields.timestamp, timestamp);
    }

    if ((bitField0 & 0x00000004) != 0) {
      writer.writeFixed64(LogHeaderFields.startTimestamp, startTimestamp);
    }

    if ((bitField0 & 0x00000008) != 0) {
      // The converter is passed with the stored number so the writer can look up the matching
      // CompressionType.
      writer.writeEnum(LogHeaderFields.compressionLevel, compressionLevel,
          CompressionType.getConverter());
    }

    if ((bitField0 & 0x00000010) != 0) {
      writer.writeEnum(LogHeaderFields.encryptionLevel, encryptionLevel,
          EncryptionType.getConverter());
    }

    if ((bitField0 & 0x00000020) != 0) {
      writer.writeMessage(LogHeaderFields.scanInfo, scanInfo);
    }

    if ((bitField0 & 0x00000040) != 0) {
      writer.writeMessage(LogHeaderFields.systemInfo, systemInfo);
    }

    if ((bitField0 & 0x00000080) != 0) {
      writer.writeString(LogHeaderFields.contentDescription, contentDescription);
    }

    if ((bitField0 & 0x00000100) != 0) {
      writer.writeRepeatedMessage(LogHeaderFields.groupAddressMap, groupAddressMap);
    }

    writer.endObject();
  }

  private LogHeader copy() {
    return new LogHeader().copyFrom(this);
  }

  @Override
  public final boolean isEmpty() {
    return bitField0 == 0;
  }

  /**
   * Returns a new instance already holding this one's contents, not an empty one.
   */
  @Override
  public final MessageBase copyMessage() {
    return copy();
  }

  @Override
  public final MessageBase mergeFrom(final MessageBase other) {
    // Throws ClassCastException for any other message type; an empty source leaves this instance,
    // memoizedSize included, untouched.
    final LogHeader source = (LogHeader) other;
    if (source.isEmpty()) {
      return this;
    }
    memoizedSize = -1;

    if (source.hasEpochTimeMs()) {
      setEpochTimeMs(source.epochTimeMs);
    }

    if (source.hasTimestamp()) {
      setTimestamp(source.timestamp);
    }

    if (source.hasStartTimestamp()) {
      bitField0 |= 0x00000004;
      startTimestamp = source.startTimestamp;
    }

    if (source.hasCompressionLevel()) {
      bitField0 |= 0x00000008;
      compressionLevel = source.compressionLevel;
    }

    if (source.hasEncryptionLevel()) {
      bitField0 |= 0x00000010;
      encryptionLevel = source.encryptionLevel;
    }

    // Nested messages are merged into the existing ones rather than replaced, and only then marked
    // present.
    if (source.hasScanInfo()) {
      this.scanInfo.mergeFrom(source.scanInfo);
      bitField0 |= 0x00000020;
    }

    if (source.hasSystemInfo()) {
      // getMutableSystemInfo sets the bit before the merge runs.
      getMutableSystemInfo().mergeFrom(source.systemInfo);
    }

    if (source.hasContentDescription()) {
      contentDescription.copyFrom(source.contentDescription);
      bitField0 |= 0x00000080;
    }

    if (source.hasGroupAddressMap()) {
      groupAddressMap.addAll(source.groupAddressMap);
      bitField0 |= 0x00000100;
    }

    return this;
  }

  @Override
  public final MessageBase mergeFrom(final CodedInput input) throws IOException {
    // Parses into this instance: fields missing from the input keep their values and bits, since
    // bits are only ever ORed in, and nested messages are read into the existing objects.
    final LogHeader value = this;

    // Each case leaves the next tag in tag before breaking, so the loop dispatches it without
    // another read; tag 0 ends the input. Example: tags 9, 17, 0 — case 9 reads, finds 17 and
    // falls into case 17, which reads 0, breaks, and the loop returns.
    int tag = input.readTag();
    while (true) {
      // a case falls through to the next one when the expected following tag is read
      switch (tag) {
      case 0:
        return value;

      case 9:
        value.epochTimeMs = input.readFixed64();
        value.bitField0 |= 0x00000001;

        tag = input.readTag();
        if (tag != 17) {
          break;
        }

      case 17:
        value.timestamp = input.readFixed64();
        value.bitField0 |= 0x00000002;

        tag = input.readTag();
        if (tag != 25) {
          break;
        }

      case 25:
        value.startTimestamp = input.readFixed64();
        value.bitField0 |= 0x00000004;

        tag = input.readTag();
        if (tag != 112) {
          break;
        }

      case 112:
        // An unknown number is consumed but dropped: with one constant, forNumber(3) returns null,
        // so compressionLevel and its bit stay as they were.
        final int compressionValue = input.readEnum();
        if (CompressionType.forNumber(compressionValue) != null) {
          value.compressionLevel = compressionValue;
          value.bitField0 |= 0x00000008;
        }

        tag = input.readTag();
        if (tag != 120) {
          break;
        }

      case 120:
        final int encryptionValue = input.readEnum();
        if (EncryptionType.forNumber(encryptionValue) != null) {
          value.encryptionLevel = encryptionValue;
          value.bitField0 |= 0x00000010;
        }

        tag = input.readTag();
        if (tag != 66) {
          break;
        }

      case 66:
        input.readMessage(value.scanInfo);
        value.bitField0 |= 0x00000020;

        tag = input.readTag();
        if (tag != 82) {
          break;
        }

      case 82:
        input.readMessage(value.systemInfo);
        value.bitField0 |= 0x00000040;

        tag = input.readTag();
        if (tag != 90) {
          break;
        }

      case 90:
        input.readString(value.contentDescription);
        value.bitField0 |= 0x00000080;

        tag = input.readTag();
        if (tag != 34) {
          break;
        }

      case 34:
        // readRepeatedMessage is handed the current tag and returns the tag that follows the
        // elements, so no separate readTag is needed.
        tag = input.readRepeatedMessage(value.groupAddressMap, tag);
        value.bitField0 |= 0x00000100;

        break;

      default:
        // Unknown tags are skipped; a false result from skipField stops parsing and returns what
        // has been read so far.
        if (!input.skipField(tag)) {
          return value;
        }
        tag = input.readTag();
      }
    }
  }

  @Override
  public final MessageBase clearQuick() {
    if (isEmpty()) {
      return this;
    }
    memoizedSize = -1;
    bitField0 = 0;

    // primitive values are left as they are, only the presence bits are dropped
    scanInfo.clearQuick();
    systemInfo.clearQuick();
    contentDescription.clear();
    groupAddressMap.clear();

    return this;
  }

  @Override
  public final MessageBase clear() {
    if (isEmpty()) {
      return this;
    }
    memoizedSize = -1;
    bitField0 = 0;

    // Unlike clearQuick, this also puts every primitive back to its default and calls the full
    // clear or reset on the nested objects.
    epochTimeMs = 0L;
    timestamp = 0L;
    startTimestamp = 0L;
    compressionLevel = 0;
    encryptionLevel = 0;
    scanInfo.clear();
    systemInfo.clear();
    contentDescription.clear();
    groupAddressMap.clear();

    return this;
  }

  @Override
  public final MessageBase copyFrom(final MessageBase other) {
    // Throws ClassCastException when other is not a LogHeader.
    return copyFrom((LogHeader) other);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return copy();
  }
}
