/*
 * Carries a lookup result: an optional LookupStatus number (bit 1) and an optional list of
 * DeviceStatus entries (bit 2), held in a deb built with DeviceStatusSupplier.INSTANCE. It is
 * filled through merge, copy or a(CodedInput). It is read back through a(CodedOutput), with c_2 as its size, or
 * through a(FieldWriter), which names the status via LookupStatus.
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
  private final deb<DeviceStatus> devices = deb.a(DeviceStatusSupplier.INSTANCE);

  private boolean hasStatus() {
    return (b & 1) != 0;
  }

  private boolean hasDevices() {
    return (b & 2) != 0;
  }

  public final DeviceListResponse copyFrom(DeviceListResponse other) {
    a = other.a;
    if ((b | other.b) != 0) {
      b = other.b;
      status = other.status;
      devices.a(other.devices);
    }
    return this;
  }

  public final DeviceListResponse mergeFrom(DeviceListResponse other) {
    if (other.isEmpty()) return this;
    a = -1;
    if (other.hasStatus()) {
      int status = other.status;
      b |= 1;
      this.status = status;
    }
    // The device list is merged through devices.b(...), while copyFrom uses devices.a(...).
    if (other.hasDevices()) {
      b |= 2;
      devices.b(other.devices);
    }
    return this;
  }

  @Override
  public final DeviceListResponse clear() {
    if (isEmpty()) return this;
    a = -1;
    b = 0;
    this.status = 0;
    this.devices.a_2();
    return this;
  }

  @Override
  public final DeviceListResponse clearQuick() {
    if (isEmpty()) return this;
    a = -1;
    b = 0;
    devices.a();
    return this;
  }

  @Override
  public final boolean isEmpty() {
    return b == 0x00000000;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DeviceListResponse)) return false;
    DeviceListResponse other = (DeviceListResponse) obj;
    return b == other.b
         && (!hasStatus() || status == other.status)
         && (!hasDevices() || devices.equals(other.devices));
  }

  private DeviceListResponse duplicate() {
    return new DeviceListResponse().copyFrom(this);
  }

  @Override
  public final void writeTo(CodedOutput output) throws IOException {
    if ((b & 1) != 0) {
      output.writeRawByte((byte) 8);
      output.writeEnumNoTag(status);
    }
    if ((b & 2) != 0) {
      // Each device is written as its own tag-18 entry, so bit 2 with an empty list writes nothing
      // for it.
      for (int i = 0; i < devices.b(); i++) {
        output.writeRawByte((byte) 18);
        output.a(devices.c_2(i));
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int result = 0;
    if ((b & 1) != 0) {
      result += 1 + CodedOutput.computeInt32SizeNoTag(status);
    }
    if ((b & 2) != 0) {
      // One tag byte per device plus the total CodedOutput.a gives for the list; for example, four devices
      // add 4 to that total.
      result += devices.b() * 1 + CodedOutput.a(devices);
    }
    return result;
  }

  @Override
  public final void writeTo(FieldWriter writer) throws IOException {
    writer.beginObject();
    if ((b & 1) != 0) {
      writer.writeEnum(DeviceListResponseFields.statusField, status, LookupStatus.valueMap());
    }
    if ((b & 2) != 0) {
      writer.a(DeviceListResponseFields.devicesField, devices);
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
            result.b |= 0x00000001;
          }
          if ((tag = input.readTag()) != 18) continue done;
        }
        case 18: {
          // The list reader returns the following tag, which is dispatched again unless it is 0.
          tag = input.a(result.devices, tag);
          result.b |= 0x00000002;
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
