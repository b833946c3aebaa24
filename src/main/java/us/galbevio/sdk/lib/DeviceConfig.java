/*
 * Holds one device configuration with six optional fields and moves it between memory, a binary
 * tag stream and a named-field writer. Each setter stores its value and sets one bit in super.bitField0:
 * update_rate 0x01, type 0x02, networked_device_command 0x04, robot_hrdf 0x08, device_family 0x10
 * and device_names 0x20. The has methods, equals, both writers, the size count and the parser all
 * read or set those same bits. A field counts as present only while its bit is set, and values
 * whose bit is clear are ignored everywhere, even if the field still holds data.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class DeviceConfig extends MessageBase implements Cloneable {
  private DeviceConfig() {
  };
  
  /**
   * @return blank instance with default values set
   */
  public static DeviceConfig newInstance()
  {
    return new DeviceConfig();
  }
  
  // optional float update_rate = 5;
  private float updateRate = DEFAULT_UPDATE_RATE;
  /**
   * <code>optional float update_rate = 5;</code>
   * @return whether the updateRate field is set
   */
  private boolean hasUpdateRate() {
    return ((super.bitField0 & (byte)0x01) != 0);
  }
  /**
   * <code>optional float update_rate = 5;</code>
   * @return this builder
   */
  public DeviceConfig setUpdateRate(float value) {
    super.bitField0 |= (byte)0x01;
    updateRate = value;
    return this;
  }

  // optional DeviceType type = 1 [default = None];
  private int type;
  /**
   * <code>optional DeviceType type = 1 [default = None];</code>
   * @return whether the type field is set
   */
  private boolean hasType() {
    return ((super.bitField0 & (byte)0x02) != 0);
  }
  /**
   * <code>optional DeviceType type = 1 [default = None];</code>
   * @return this builder
   */
  public DeviceConfig setType(DeviceType value) {
    super.bitField0 |= (byte)0x02;
    type = value.getNumber();
    return this;
  }

  // optional NetworkedDeviceCommand networked_device_command = 6 [default = NoCommand];
  private int networkedDeviceCommand;

  // optional string robot_hrdf = 2;
  private final LazyStringField robotHrdf = LazyStringField.newInstance();
  /**
   * <code>optional string robot_hrdf = 2;</code>
   * @return whether the robotHrdf field is set
   */
  private boolean hasRobotHrdf() {
    return ((super.bitField0 & (byte)0x08) != 0);
  }

  /**
   * <code>optional string robot_hrdf = 2;</code>
   * @return this builder
   */
  public DeviceConfig setRobotHrdf(CharSequence value) {
    super.bitField0 |= (byte)0x08;
    robotHrdf.set(value);
    return this;
  }

  // optional string device_family = 3 [default = "MAPS"];
  private final LazyStringField deviceFamily = LazyStringField.newInstance().set("MAPS");
  /**
   * <code>optional string device_family = 3 [default = "MAPS"];</code>
   * @return whether the deviceFamily field is set
   */
  private boolean hasDeviceFamily() {
    return ((super.bitField0 & (byte)0x10) != 0);
  }

  /**
   * <code>optional string device_family = 3 [default = "MAPS"];</code>
   * @return this builder
   */
  public DeviceConfig setDeviceFamily(CharSequence value) {
    super.bitField0 |= (byte)0x10;
    deviceFamily.set(value);
    return this;
  }

  // repeated string device_names = 4;
  private final LazyStringList deviceNames = LazyStringList.newInstance();
  /**
   * <code>repeated string device_names = 4;</code>
   * @return whether the deviceNames field is set
   */
  private boolean hasDeviceNames() {
    return ((super.bitField0 & (byte)0x20) != 0);
  }

  /**
   * <code>repeated string device_names = 4;</code>
   * @return this builder
   */
  public DeviceConfig setDeviceNames(CharSequence... values) {
    super.bitField0 |= (byte)0x20;
    deviceNames.set(values);
    return this;
  }

  /**
   * Makes a deep copy of other into this, overwriting previous values.
   * @param other message to copy
   * @return this message
   */
  public DeviceConfig copyFrom(DeviceConfig other) {
    // super.memoizedSize is taken over before the emptiness check, so it is copied even when both messages
    // are empty.
    super.memoizedSize = other.memoizedSize;
    // When neither message has a bit set, nothing present could differ, so the field copies are
    // skipped. Otherwise every field is overwritten, including those whose bit is clear in other.
    if ((super.bitField0 | other.bitField0) != 0) {
      super.bitField0 = other.bitField0;
      updateRate = other.updateRate;
      type = other.type;
      networkedDeviceCommand = other.networkedDeviceCommand;
      robotHrdf.copyFrom(other.robotHrdf);
      deviceFamily.copyFrom(other.deviceFamily);
      deviceNames.copyFrom(other.deviceNames);
    }
    return this;
  }

  /**
   * Adds the set values of other to this message
   * @param other message to copy
   * @return this message
   */
  public DeviceConfig mergeFrom(DeviceConfig other) {
    // An empty other leaves this message untouched, super.memoizedSize included.
    if (other.isEmpty()) return this;
    // Set to -1 before any field changes, as clear() and clearQuick() also do.
    super.memoizedSize = -1;
    {
      // Each field present in other overwrites this one's value and sets its bit; fields absent in
      // other keep this message's values and bits.
      if (other.hasUpdateRate()) {
        setUpdateRate(other.updateRate);
      }
    }
    {
      if (other.hasType()) {
        super.bitField0 |= (byte)0x02;
        type = other.type;
      }
    }
    {
      if (other.hasNetworkedDeviceCommand()) {
        super.bitField0 |= (byte)0x04;
        networkedDeviceCommand = other.networkedDeviceCommand;
      }
    }
    {
      if(other.hasRobotHrdf()) {
        super.bitField0 |= (byte)0x08;
        robotHrdf.copyFrom(other.robotHrdf);
      }
    }
    {
      if(other.hasDeviceFamily()) {
        super.bitField0 |= (byte)0x10;
        deviceFamily.copyFrom(other.deviceFamily);
      }
    }
    {
      if(other.hasDeviceNames()) {
        super.bitField0 |= (byte)0x20;
        deviceNames.addAll(other.deviceNames);
      }
    }
    return this;
  }

  /**
   * <code>optional NetworkedDeviceCommand networked_device_command = 6 [default = NoCommand];</code>
   * @return whether the networkedDeviceCommand field is set
   */
  private boolean hasNetworkedDeviceCommand() {
    return ((super.bitField0 & (byte)0x04) != 0);
  }

  @Override
  public final DeviceConfig clear() {
    // Returns at once when no bit is set, so primitives left behind by clearQuick() stay as they were
    // until a field is set again.
    if (isEmpty()) return this;
    super.memoizedSize = -1;
    super.bitField0 = 0;
    updateRate = DEFAULT_UPDATE_RATE;
    type = DEFAULT_TYPE;
    networkedDeviceCommand = DEFAULT_NETWORKED_DEVICE_COMMAND;
    robotHrdf.clear();
    deviceFamily.set("MAPS");
    deviceNames.clear();
    return this;
  }

  @Override
  public final DeviceConfig clearQuick() {
    // Clears the bits and resets the text and list holders, but leaves updateRate, type and
    // networkedDeviceCommand unchanged; with their bits clear, equals and both writers ignore
    // them.
    if (isEmpty()) return this;
    super.memoizedSize = -1;
    super.bitField0 = 0;
    robotHrdf.clear();
    deviceFamily.clear();
    deviceNames.clear();
    return this;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) return true;
    if (!(object instanceof DeviceConfig)) return false;
    DeviceConfig other = (DeviceConfig) object;

    // Must have same bit field to ensure primitive value equality
    if(super.bitField0 != other.bitField0) return false;

    // Only present fields are compared, so two messages with all bits clear are equal whatever
    // they store; updateRate goes through Floats.isEqual rather than ==.
    return
      (!hasUpdateRate() || Floats.isEqual(updateRate, other.updateRate)) &&
      (!hasType() || type == other.type) &&
      (!hasNetworkedDeviceCommand() || networkedDeviceCommand == other.networkedDeviceCommand) &&
      (!hasRobotHrdf() || robotHrdf.equals(other.robotHrdf)) &&
      (!hasDeviceFamily() || deviceFamily.equals(other.deviceFamily)) &&
      (!hasDeviceNames() || deviceNames.equals(other.deviceNames));
  }

  @Override
  public final void writeTo(CodedOutput output) throws IOException {
    // Each present field gets a one-byte tag, field number times 8 plus wire type, then its value:
    // 45 is 5*8+5 for the float and 8 is 1*8+0 for type. Fields go out in the order 5, 1, 6, 2, 3,
    // 4.
    if((super.bitField0 & (byte)0x01) != 0) { // update_rate
      output.writeRawByte((byte)45);
      output.writeFloatNoTag(updateRate);
    }
    if((super.bitField0 & (byte)0x02) != 0) {
      output.writeRawByte((byte)8);
      output.writeEnumNoTag(type);
    }
    if((super.bitField0 & (byte)0x04) != 0) {
      output.writeRawByte((byte)48);
      output.writeEnumNoTag(networkedDeviceCommand);
    }
    if((super.bitField0 & (byte)0x08) != 0) {
      // 18, 26 and 34 are fields 2, 3 and 4 with wire type 2, the length-prefixed kind.
      output.writeRawByte((byte)18);
      output.writeStringNoTag(robotHrdf);
    }
    if((super.bitField0 & (byte)0x10) != 0) {
      output.writeRawByte((byte)26);
      output.writeStringNoTag(deviceFamily);
    }
    if((super.bitField0 & (byte)0x20) != 0) {
      // Every name gets its own tag 34, so three names write the tag three times.
      for(int i = 0; i < deviceNames.length(); i++) {
        output.writeRawByte((byte)34);
        output.writeStringNoTag((CharSequence) deviceNames.get(i));
      }
    }
  }

  @Override
  protected final int computeSerializedSize() {
    int serializedSize = 0;
    {
      if((super.bitField0 & (byte)0x01) != 0) { // update_rate
        // One tag byte plus a fixed four-byte float gives 5.
        serializedSize += 5;
      }
    }
    {
      if((super.bitField0 & (byte)0x02) != 0) {
        // All field numbers here are below 16, so each tag takes one byte and only the value's
        // size varies.
        serializedSize += 1 + CodedOutput.computeInt32SizeNoTag(type);
      }
    }
    {
      if((super.bitField0 & (byte)0x04) != 0) {
        serializedSize += 1 + CodedOutput.computeInt32SizeNoTag(networkedDeviceCommand);
      }
    }
    {
      if((super.bitField0 & (byte)0x08) != 0) {
        serializedSize += 1 + CodedOutput.computeStringSizeNoTag(robotHrdf);
      }
    }
    {
      if((super.bitField0 & (byte)0x10) != 0) {
        serializedSize += 1 + CodedOutput.computeStringSizeNoTag(deviceFamily);
      }
    }
    {
      if((super.bitField0 & (byte)0x20) != 0) {
        // One tag byte per name: with 3 names this adds 3 plus
        // CodedOutput.computeRepeatedStringSizeNoTag(deviceNames).
        serializedSize += 1*deviceNames.length() + CodedOutput.computeRepeatedStringSizeNoTag(deviceNames);
      }
    }
    return serializedSize;
  }

  @Override
  public final void writeTo(FieldWriter writer) throws IOException {
    // Each present field is passed with its DeviceConfigFields key between writer.beginObject()
    // and writer.endObject(); the two enum fields also pass their converter, whose
    // findValueByNumber(int) maps a number back to a constant or null.
    writer.beginObject();
    if((super.bitField0 & (byte)0x01) != 0) {
      writer.writeFloat(DeviceConfigFields.updateRate, updateRate);
    }
    if((super.bitField0 & (byte)0x02) != 0) {
      writer.writeEnum(DeviceConfigFields.type, type, DeviceType.getConverter());
    }
    if((super.bitField0 & (byte)0x04) != 0) {
      writer.writeEnum(DeviceConfigFields.networkedDeviceCommand, networkedDeviceCommand, NetworkedDeviceCommand.getConverter());
    }
    if((super.bitField0 & (byte)0x08) != 0) {
      writer.writeString(DeviceConfigFields.robotHrdf, robotHrdf);
    }
    if((super.bitField0 & (byte)0x10) != 0) {
      writer.writeString(DeviceConfigFields.deviceFamily, deviceFamily);
    }
    if((super.bitField0 & (byte)0x20) != 0) {
      writer.writeRepeatedString(DeviceConfigFields.deviceNames, deviceNames);
    }
    writer.endObject();
  }

  private DeviceConfig duplicate()
  {
    // Fills a new instance through copyFrom; copyMessage and clone both return this, so clone never
    // throws its declared exception.
    return new DeviceConfig().copyFrom(this);
  }

  @Override
  public final boolean isEmpty()
  {
    return super.bitField0 == 0;
  }

  @Override
  public final MessageBase copyMessage()
  {
    return duplicate();
  }

  @Override
  public final MessageBase mergeFrom(MessageBase other) {
    // The cast throws ClassCastException when other is not a DeviceConfig; the same holds for
    // copyFrom(MessageBase).
    return mergeFrom((DeviceConfig)other);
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
    DeviceConfig result = this;
    // Reads tags until tag 0 or until input.skipField(tag) returns false. The cases are laid out in field
    // order 1 to 6, so fields arriving in that order fall from one case straight into the next.
    // Any other next tag goes back to the switch through continue: 8 then 18 falls into case 18,
    // while 8 then 45 continues and lands on case 45.
    int tag = input.readTag();
    while (true) {
      switch (tag) {
        case 0:
          return result;
        default: {
          // When input.skipField returns false for an unlisted tag, parsing ends with the fields read so
          // far.
          if (!input.skipField(tag)) {
            return result;
          }
          tag = input.readTag();
          break;
        }
        case 8:
        {
          int value = input.readEnum();
          // An unknown number is dropped: for 7, DeviceType.forNumber returns null, so type and
          // bit 0x02 stay as they were.
          if(DeviceType.forNumber(value) != null) {
            result.type = value;
            result.bitField0 |= (byte)0x02;
          }
          tag = input.readTag();
          if ((tag == 18) == false) continue;
        }
        case 18:
          input.readString(result.robotHrdf);
          result.bitField0 |= (byte)0x08;
          tag = input.readTag();
          if ((tag == 26) == false) continue;
        case 26:
          input.readString(result.deviceFamily);
          result.bitField0 |= (byte)0x10;
          tag = input.readTag();
          if ((tag == 34) == false) continue;
        case 34:
          // This call returns the tag that follows the names, so no separate input.readTag() is needed.
          tag = input.readRepeatedString(result.deviceNames, tag);
          result.bitField0 |= (byte)0x20;
          if ((tag == 45) == false) continue;
        case 45:
          result.updateRate = input.readFloat();
          result.bitField0 |= (byte)0x01;
          tag = input.readTag();
          if ((tag == 48) == false) continue;
        case 48: {
          int value = input.readEnum();
          if(NetworkedDeviceCommand.forNumber(value) != null) {
            result.networkedDeviceCommand = value;
            result.bitField0 |= (byte)0x04;
          }
          // On tag 0 the message ends; any other tag leaves the switch, and the next loop pass
          // dispatches it.
          tag = input.readTag();
          if (tag == 0) {
            return result;
          }
        }
      }
    }
    // @formatter:on
  }

  @Override
  public final MessageBase copyFrom(MessageBase other) {
    return copyFrom((DeviceConfig)other);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    return duplicate();
  }

  //
  // Default Values
  //
  public static final float DEFAULT_UPDATE_RATE = 100f;
  /**
   * Both constants equal Java's initial int value, so type and networkedDeviceCommand need no
   * initializer.
   */
  public static final int DEFAULT_TYPE = 0; // None
  public static final int DEFAULT_NETWORKED_DEVICE_COMMAND = 0; // NoCommand

}
