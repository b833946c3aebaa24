/*
 * Carries a lookup result: an optional LookupStatus number (bit 1) and an optional list of
 * DeviceStatus entries (bit 2), held in a RepeatedMessageField built with DeviceStatusSupplier.INSTANCE. It is
 * filled through merge, copy or mergeFrom(CodedInput). It is read back through writeTo(CodedOutput),
 * with computeSerializedSize as its size, or through writeTo(FieldWriter), which names the status
 * via LookupStatus.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class DeviceListResponse extends MessageBase implements Cloneable {

  public static DeviceListResponse create() {
    return new DeviceListResponse();
  }

  private DeviceListResponse() {
  }

  /**
   * When read from input, only numbers that LookupStatus.forNumber accepts are kept; mergeFrom and
   * copyFrom take the number as it is.
   */
  private int status;
  private final RepeatedMessageField<DeviceStatus> devices = RepeatedMessageField.newInstance(DeviceStatusSupplier.INSTANCE);

  private boolean hasStatus() {
    return (bitField0 & 1) != 0;
  }

  private boolean hasDevices() {
    return (bitField0 & 2) != 0;
  }

  public final DeviceListResponse copyFrom(DeviceListResponse other) {
    memoizedSize = other.memoizedSize;
    if ((bitField0 | other.bitField0) != 0) {
      bitField0 = other.bitField0;
      status = other.status;
      devices.copyFrom(other.devices);
    }
    return this;
  }

  public final DeviceListResponse mergeFrom(DeviceListResponse other) {
    if (other.isEmpty()) return this;
    memoizedSize = -1;
    if (other.hasStatus()) {
      int status = other.status;
      bitField0 |= 1;
      this.status = status;
    }
    // The device list is merged through devices.addAll(...), while copyFrom uses
    // devices.copyFrom(...).
    if (other.hasDevices()) {
      bitField0 |= 2;
      devices.addAll(other.devices);
    }
    return this;
  }

  @Override
  public final DeviceListResponse clear() {
    if (isEmpty()) return this;
    memoizedSize = -1;
    bitField0 = 0;
    this.status = 0;
    this.devices.clear();
    return this;
  }

  @Override
  public final DeviceListResponse clearQuick() {
    if (isEmpty()) return this;
    memoizedSize = -1;
    bitField0 = 0;
    devices.clear();
    return this;
  }

  @Override
  public final boolean isEmpty() {
    return bitField0 == 0x00000000;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DeviceListResponse)) return false;
    DeviceListResponse other = (DeviceListResponse) obj;
    return bitField0 == other.bitField0
         && (!hasStatus() || status == other.status)
         && (!hasDevices() || devices.equals(other.devices));
  }

  private DeviceListResponse duplicate() {
    return new DeviceListResponse().copyFrom(this);
  }

  @Override
  public final void writeTo(CodedOutput output) throws IOException {
    if ((bitField0 & 1) != 0) {
      output.writeRawByte((byte) 8);
      output.writeEnumNoTag(status);
    }
    if ((bitField0 & 2) != 0) {
      // Each device is written as its own tag-18 entry, so bit 2 with an empty list writes nothing
      // for it.
      for (int i = 0; i < devices.length(); i++) {
        output.writeRawByte((byte) 18);
        output.writeMessageNoTag(devices.get(i));
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int result = 0;
    if ((bitField0 & 1) != 0) {
      result += 1 + CodedOutput.computeInt32SizeNoTag(status);
    }
    if ((bitField0 & 2) != 0) {
      // One tag byte per device plus the total CodedOutput.computeRepeatedMessageSizeNoTag gives for
      // the list; for example, four devices add 4 to that total.
      result += devices.length() * 1 + CodedOutput.computeRepeatedMessageSizeNoTag(devices);
    }
    return result;
  }

  @Override
  public final void writeTo(FieldWriter writer) throws IOException {
    writer.beginObject();
    if ((bitField0 & 1) != 0) {
      writer.writeEnum(DeviceListResponseFields.statusField, status, LookupStatus.valueMap());
    }
    if ((bitField0 & 2) != 0) {
      writer.writeRepeatedMessage(DeviceListResponseFields.devicesField, devices);
    }
    writer.endObject();
  }

  @Override
  public final MessageBase mergeFrom(MessageBase obj) {
    return mergeFrom((DeviceListResponse) obj);
  }

  @Override
  public final MessageBase mergeFrom(CodedInput input) throws IOException {
    final DeviceListResponse result = this;
    int tag = input.readTag();
    done:
    while (true) {
      // a case falls through when the next tag is the one handled below it
      switch (tag) {
        case 0: break done;
        case 8: {
          int value;
          if (LookupStatus.forNumber(value = input.readEnum()) != null) {
            result.status = value;
            result.bitField0 |= 0x00000001;
          }
          if ((tag = input.readTag()) != 18) continue done;
        }
        case 18: {
          // The list reader returns the following tag, which is dispatched again unless it is 0.
          tag = input.readRepeatedMessage(result.devices, tag);
          result.bitField0 |= 0x00000002;
          if (tag == 0) break done;
          continue done;
        }
        default: {
          if (!input.skipField(tag)) break done;
          tag = input.readTag();
        }
      }
    }
    return result;
  }

  @Override
  public final MessageBase copyMessage() {
    return duplicate();
  }

  @Override
  public final MessageBase copyFrom(MessageBase obj) {
    return copyFrom((DeviceListResponse) obj);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return duplicate();
  }
}
