/*
 * Holds a status reply made of one status number and a list of PowerStatus entries, with bit 0x01
 * of bitField0 marking status and 0x02 marking the list. There are no setters, so copyFrom, mergeFrom and
 * the parser are the only ways fields get filled. The presence bits decide what equals, the size
 * count and both writers see. The parser checks status against StatusCode and drops unknown
 * numbers, while entries come in through the list's own read call.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class DeviceStatusResponse extends MessageBase implements Cloneable {
  private DeviceStatusResponse() {
  };
  
  /**
   * @return blank instance with default values set
   */
  public static DeviceStatusResponse newInstance()
  {
    return new DeviceStatusResponse();
  }
  
  // optional StatusCode status = 1 [default = Unknown];
  private int status;
  /**
   * <code>optional StatusCode status = 1 [default = Unknown];</code>
   * @return whether the status field is set
   */
  private boolean hasStatus() {
    return ((bitField0 & (byte)0x01) != 0);
  }

  // repeated PowerStatus devices = 2;
  private final RepeatedMessageField<PowerStatus> devices = RepeatedMessageField.newInstance(PowerStatusSupplier.INSTANCE);
  /**
   * <code>repeated PowerStatus devices = 2;</code>
   * @return whether the devices field is set
   */
  private boolean hasDevices() {
    return ((bitField0 & (byte)0x02) != 0);
  }

  /**
   * Makes a deep copy of other into this, overwriting previous values.
   * @param other message to copy
   * @return this message
   */
  public DeviceStatusResponse copyFrom(DeviceStatusResponse other) {
    super.memoizedSize = other.memoizedSize;
    // Copying is skipped only when both messages are empty; otherwise status is copied even when
    // other's bit 0x01 is clear.
    if ((bitField0 | other.bitField0) != 0) {
      bitField0 = other.bitField0;
      status = other.status;
      devices.copyFrom(other.devices);
    }
    return this;
  }

  /**
   * Adds the set values of other to this message
   * @param other message to copy
   * @return this message
   */
  public DeviceStatusResponse mergeFrom(DeviceStatusResponse other) {
    // An empty other leaves this untouched; otherwise other's present status overwrites this
    // one's.
    if (other.isEmpty()) return this;
    super.memoizedSize = -1;
    {
      if (other.hasStatus()) {
        bitField0 |= (byte)0x01;
        status = other.status;
      }
    }
    {
      if(other.hasDevices()) {
        bitField0 |= (byte)0x02;
        devices.addAll(other.devices);
      }
    }
    return this;
  }

  @Override
  public final DeviceStatusResponse clear() {
    // Resets status to DEFAULT_STATUS, resets the list and clears both bits; an already empty
    // message returns at once.
    if (isEmpty()) return this;
    super.memoizedSize = -1;
    bitField0 = 0;
    status = DEFAULT_STATUS;
    devices.clear();
    return this;
  }

  @Override
  public final DeviceStatusResponse clearQuick() {
    // Unlike clear(), keeps the old status; the cleared bits
    // hide the old status.
    if (isEmpty()) return this;
    super.memoizedSize = -1;
    bitField0 = 0;
    devices.clear();
    return this;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) return true;
    if (!(object instanceof DeviceStatusResponse)) return false;
    DeviceStatusResponse other = (DeviceStatusResponse) object;

    // Must have same bit field to ensure primitive value equality
    if(bitField0 != other.bitField0) return false;

    // Equal when the bits match and each present field matches; a field with a clear bit is not
    // compared.
    return
      (!hasStatus() || status == other.status) &&
      (!hasDevices() || devices.equals(other.devices));
  }

  @Override
  public final void writeTo(CodedOutput output) throws IOException {
    if((bitField0 & (byte)0x01) != 0) {
      output.writeRawByte((byte)8);
      output.writeEnumNoTag(status);
    }
    if((bitField0 & (byte)0x02) != 0) {
      // Each entry is written after its own tag 18, field 2 with the length-prefixed type, so n
      // entries add n tag bytes, as the size count's 1*devices.length() reflects.
      for(int i = 0; i < devices.length(); i++) {
        output.writeRawByte((byte)18);
        output.writeMessageNoTag(devices.get(i));
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int serializedSize = 0;
    {
      if((bitField0 & (byte)0x01) != 0) {
        // Tag 8 is field 1 with wire type 0 and takes one byte, plus
        // CodedOutput.computeInt32SizeNoTag(status) for the value.
        serializedSize += 1 + CodedOutput.computeInt32SizeNoTag(status);
      }
    }
    {
      if((bitField0 & (byte)0x02) != 0) {
        serializedSize += 1*devices.length() + CodedOutput.computeRepeatedMessageSizeNoTag(devices);
      }
    }
    return serializedSize;
  }

  @Override
  public final void writeTo(FieldWriter writer) throws IOException {
    writer.beginObject();
    if((bitField0 & (byte)0x01) != 0) {
      // status goes with StatusCode's converter, whose findValueByNumber(int) returns the matching
      // constant or null.
      writer.writeEnum(DeviceStatusFields.status, status, StatusCode.getConverter());
    }
    if((bitField0 & (byte)0x02) != 0) {
      writer.writeRepeatedMessage(DeviceStatusFields.devices, devices);
    }
    writer.endObject();
  }

  private DeviceStatusResponse duplicate()
  {
    return new DeviceStatusResponse().copyFrom(this);
  }

  @Override
  public final boolean isEmpty()
  {
    return bitField0 == 0;
  }

  @Override
  public final MessageBase copyMessage()
  {
    return duplicate();
  }

  @Override
  public final MessageBase mergeFrom(MessageBase other) {
    return mergeFrom((DeviceStatusResponse)other);
  }

  /**
   * Parses the values from input into this message
   * @param input coded input
   * @return this message
   * @throws IOException on I/O issues or data format issues
   */
  @Override
  public final MessageBase mergeFrom(CodedInput input) throws IOException {
    // @formatter:off
    DeviceStatusResponse result = this;
    // Tag 8 reads status and falls into case 18 when the list follows, while tag 0 ends the
    // message; an unlisted tag goes to input.skipField, and false from it ends the parse.
    int tag = input.readTag();
    while (true) {
      switch (tag) {
        case 0:
          return result;
        default: {
          if (!input.skipField(tag)) {
            return result;
          }
          tag = input.readTag();
          break;
        }
        case 8:
        {
          int value = input.readEnum();
          // Unknown numbers such as 9 are dropped: forNumber returns null, so status and bit 0x01
          // stay as before.
          if(StatusCode.forNumber(value) != null) {
            result.status = value;
            result.bitField0 |= (byte)0x01;
          }
          tag = input.readTag();
          if ((tag == 18) == false) continue;
        }
        case 18:
          // The list read returns the next tag itself, and the bit is set after each read, so any
          // tag 18 marks the list present.
          tag = input.readRepeatedMessage(result.devices, tag);
          result.bitField0 |= (byte)0x02;
          // A following tag other than 0 leaves the switch and is dispatched on the next loop
          // pass.
          if (tag == 0) {
            return result;
          }
      }
    }
    // @formatter:on
  }

  @Override
  public final MessageBase copyFrom(MessageBase other) {
    return copyFrom((DeviceStatusResponse)other);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Always returns duplicate(), so the declared exception is never thrown here.
    return duplicate();
  }

  //
  // Default Values
  //
  public static final int DEFAULT_STATUS = 0; // Unknown

}
