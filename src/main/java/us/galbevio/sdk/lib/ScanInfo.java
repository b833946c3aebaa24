/*
 * Groups six nested messages under one presence bitField0 and moves them between the tagged binary
 * form, JSON and other instances. Each nested message is final and created with this object, so
 * copy, merge, clear and parse work on those instances in place, and a field's bit, never a null
 * check, says whether it is present. The typed copyFrom and mergeFrom do the work; the MessageBase
 * overrides only cast and delegate to them. Writing, sizing, JSON output and equals skip every
 * field whose bit is clear.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ScanInfo extends MessageBase implements Cloneable {
  private ScanInfo() {}

  public static ScanInfo newInstance() {
    return new ScanInfo();
  }

  /**
   * Bit 0x01; the following fields take 0x02 through 0x20 in declaration order.
   */
  private final WorkOrder moduleInfo = WorkOrder.create();

  private boolean hasModuleInfo() {
    return (bitField0 & 0x00000001) != 0;
  }

  private final GpsLocation groupInfo = GpsLocation.newInstance();

  private boolean hasGroupInfo() {
    return (bitField0 & 0x00000002) != 0;
  }

  private final AssetInfo imuInfo = AssetInfo.newInstance();

  private boolean hasImuInfo() {
    return (bitField0 & 0x00000004) != 0;
  }

  private final ServiceRecord queryInfo = ServiceRecord.newInstance();

  private boolean hasQueryInfo() {
    return (bitField0 & 0x00000008) != 0;
  }

  private final Fitting ioInfo = Fitting.create();

  private boolean hasIoInfo() {
    return (bitField0 & 0x00000010) != 0;
  }

  private final SoundProfile timing = SoundProfile.newInstance();

  private boolean hasTiming() {
    return (bitField0 & 0x00000020) != 0;
  }

  /**
   * Copies memoizedSize and all six nested messages whether present or not; when neither side has a
   * bit set, it returns right after the size.
   */
  public final ScanInfo copyFrom(final ScanInfo other) {
    memoizedSize = other.memoizedSize;
    if ((bitField0 | other.bitField0) == 0) {
      return this;
    }

    bitField0 = other.bitField0;
    moduleInfo.copyFrom(other.moduleInfo);
    groupInfo.copyFrom(other.groupInfo);
    imuInfo.copyFrom(other.imuInfo);
    queryInfo.copyFrom(other.queryInfo);
    ioInfo.copyFrom(other.ioInfo);
    timing.copyFrom(other.timing);

    return this;
  }

  /**
   * An empty other returns without touching memoizedSize; otherwise the cache is reset because any
   * merged field can change the size.
   */
  public final ScanInfo mergeFrom(final ScanInfo other) {
    if (other.isEmpty()) {
      return this;
    }
    memoizedSize = -1;

    if (other.hasModuleInfo()) {
      // Merged into the existing nested message rather than replaced, then marked present.
      this.moduleInfo.mergeFrom(other.moduleInfo);
      bitField0 |= 0x00000001;
    }

    if (other.hasGroupInfo()) {
      this.groupInfo.mergeFrom(other.groupInfo);
      bitField0 |= 0x00000002;
    }

    if (other.hasImuInfo()) {
      this.imuInfo.mergeFrom(other.imuInfo);
      bitField0 |= 0x00000004;
    }

    if (other.hasQueryInfo()) {
      this.queryInfo.mergeFrom(other.queryInfo);
      bitField0 |= 0x00000008;
    }

    if (other.hasIoInfo()) {
      this.ioInfo.mergeFrom(other.ioInfo);
      bitField0 |= 0x00000010;
    }

    if (other.hasTiming()) {
      this.timing.mergeFrom(other.timing);
      bitField0 |= 0x00000020;
    }

    return this;
  }

  @Override
  public final ScanInfo clear() {
    // Returns early when nothing is marked present; otherwise each nested message gets its full
    // clear, where clearQuick below calls their clearQuick.
    if (isEmpty()) {
      return this;
    }
    memoizedSize = -1;
    bitField0 = 0;

    moduleInfo.clear();
    groupInfo.clear();
    imuInfo.clear();
    queryInfo.clear();
    ioInfo.clear();
    timing.clear();

    return this;
  }

  @Override
  public final ScanInfo clearQuick() {
    if (isEmpty()) {
      return this;
    }
    memoizedSize = -1;
    bitField0 = 0;

    moduleInfo.clearQuick();
    groupInfo.clearQuick();
    imuInfo.clearQuick();
    queryInfo.clearQuick();
    ioInfo.clearQuick();
    timing.clearQuick();

    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ScanInfo)) {
      return false;
    }

    final ScanInfo other = (ScanInfo) o;
    // Equal bitFields are required first, so a nested message is compared only when both sides
    // mark it present.
    return bitField0 == other.bitField0
           && (!hasModuleInfo() || moduleInfo.equals(other.moduleInfo))
           && (!hasGroupInfo() || groupInfo.equals(other.groupInfo))
           && (!hasImuInfo() || imuInfo.equals(other.imuInfo))
           && (!hasQueryInfo() || queryInfo.equals(other.queryInfo))
           && (!hasIoInfo() || ioInfo.equals(other.ioInfo))
           && (!hasTiming() || timing.equals(other.timing));
  }

  @Override
  public final void writeTo(final CodedOutput output) throws IOException {
    if ((bitField0 & 0x00000001) != 0) {
      // Tag bytes match the cases in parseFrom and are written in the order its cases fall
      // through, so output from writeTo parses without returning to the switch after each field.
      output.writeRawByte((byte) 10);

      output.writeMessageNoTag(moduleInfo);
    }

    if ((bitField0 & 0x00000002) != 0) {
      output.writeRawByte((byte) 18);

      output.writeMessageNoTag(groupInfo);
    }

    if ((bitField0 & 0x00000004) != 0) {
      output.writeRawByte((byte) 26);

      output.writeMessageNoTag(imuInfo);
    }

    if ((bitField0 & 0x00000008) != 0) {
      output.writeRawByte((byte) 34);

      output.writeMessageNoTag(queryInfo);
    }

    if ((bitField0 & 0x00000010) != 0) {
      output.writeRawByte((byte) 42);

      output.writeMessageNoTag(ioInfo);
    }

    if ((bitField0 & 0x00000020) != 0) {
      output.writeRawByte((byte) 50);

      output.writeMessageNoTag(timing);
    }
  }

  @Override
  protected final int getSerializedSize() {
    int size = 0;

    if ((bitField0 & 0x00000001) != 0) {
      // One tag byte plus the nested size; if computeMessageSizeNoTag gives 5 for moduleInfo and
      // nothing else is set, the result is 6.
      size += 1 + CodedOutput.computeMessageSizeNoTag(moduleInfo);
    }

    if ((bitField0 & 0x00000002) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(groupInfo);
    }

    if ((bitField0 & 0x00000004) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(imuInfo);
    }

    if ((bitField0 & 0x00000008) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(queryInfo);
    }

    if ((bitField0 & 0x00000010) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(ioInfo);
    }

    if ((bitField0 & 0x00000020) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(timing);
    }

    return size;
  }

  @Override
  public final void writeTo(final FieldWriter writer) throws IOException {
    writer.beginObject();

    if ((bitField0 & 0x00000001) != 0) {
      // Keys come from ServiceKeys constants, so changing one there changes the JSON name written
      // here.
      writer.writeMessage(ServiceKeys.serviceProviderKey, moduleInfo);
    }

    if ((bitField0 & 0x00000002) != 0) {
      writer.writeMessage(ServiceKeys.gpsLocationKey, groupInfo);
    }

    if ((bitField0 & 0x00000004) != 0) {
      writer.writeMessage(ServiceKeys.assetKey, imuInfo);
    }

    if ((bitField0 & 0x00000008) != 0) {
      writer.writeMessage(ServiceKeys.probeKey, queryInfo);
    }

    if ((bitField0 & 0x00000010) != 0) {
      writer.writeMessage(ServiceKeys.registrationKey, ioInfo);
    }

    if ((bitField0 & 0x00000020) != 0) {
      writer.writeMessage(ServiceKeys.materialKey, timing);
    }

    writer.endObject();
  }

  private ScanInfo copy() {
    return new ScanInfo().copyFrom(this);
  }

  @Override
  public final boolean isEmpty() {
    return bitField0 == 0;
  }

  /**
   * Returns a copy holding this instance's contents, not an empty one.
   */
  @Override
  public final MessageBase copyMessage() {
    return copy();
  }

  @Override
  public final MessageBase mergeFrom(final MessageBase other) {
    // Throws ClassCastException for an argument that is not a ScanInfo.
    return mergeFrom((ScanInfo) other);
  }

  @Override
  public final MessageBase mergeFrom(final CodedInput input) throws IOException {
    // Parses into this instance; fields missing from the input keep their values and bits, and
    // each nested message is read into its existing object.
    final ScanInfo value = this;

    // After a case breaks, tag already holds the next tag, so the loop dispatches it directly.
    // Example: tags 10, 26, 0 — case 10 reads, finds 26 rather than 18 and breaks; the loop goes
    // to case 26, which reads 0 and breaks, and case 0 returns.
    int tag = input.readTag();
    while (true) {
      // a case falls through to the next one when the expected following tag is read
      switch (tag) {
      case 0:
        return value;

      case 10:
        input.readMessage(value.moduleInfo);
        value.bitField0 |= 0x00000001;

        tag = input.readTag();
        if (tag != 18) {
          break;
        }

      case 18:
        input.readMessage(value.groupInfo);
        value.bitField0 |= 0x00000002;

        tag = input.readTag();
        if (tag != 26) {
          break;
        }

      case 26:
        input.readMessage(value.imuInfo);
        value.bitField0 |= 0x00000004;

        tag = input.readTag();
        if (tag != 34) {
          break;
        }

      case 34:
        input.readMessage(value.queryInfo);
        value.bitField0 |= 0x00000008;

        tag = input.readTag();
        if (tag != 42) {
          break;
        }

      case 42:
        input.readMessage(value.ioInfo);
        value.bitField0 |= 0x00000010;

        tag = input.readTag();
        if (tag != 50) {
          break;
        }

      case 50:
        input.readMessage(value.timing);
        value.bitField0 |= 0x00000020;

        // Last field in the chain, so after reading the next tag it always breaks back to the
        // loop.
        tag = input.readTag();
        break;

      default:
        // Unknown tags are skipped; when skipField returns false, parsing stops and returns what
        // was read.
        if (!input.skipField(tag)) {
          return value;
        }
        tag = input.readTag();
      }
    }
  }

  @Override
  public final MessageBase copyFrom(final MessageBase other) {
    return copyFrom((ScanInfo) other);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return copy();
  }
}
