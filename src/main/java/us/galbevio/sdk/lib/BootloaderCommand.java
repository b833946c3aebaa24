/*
 * Message carrying two optional boolean flags (fields 10 and 11) and five optional nested command
 * messages (fields 1 to 5). Presence is tracked in bits 0x1 to 0x40 of the inherited bitField0, in
 * declaration order. The setters, mergeFrom and parsing set these bits, while writeTo,
 * computeSerializedSize and equals look only at fields whose bit is set. Nested messages are
 * allocated once and reused, so clearing drops bits rather than objects.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class BootloaderCommand extends MessageBase implements Cloneable {

  // boot_application [field 10]
  private boolean bootApplication;
  /**
   * bootApplication has meaning only while bit 0x1 is set; otherwise equals and writeTo ignore it.
   */
  private boolean hasBootApplication() { return (super.bitField0 & 0x1) != 0; }

  // stay_in_bootloader [field 11]
  private boolean stayInBootloader;
  private boolean hasStayInBootloader() { return (super.bitField0 & 0x2) != 0; }

  // read [field 1]
  private final ReadCommand read = ReadCommand.newInstance();
  /**
   * The nested command objects are never null; bits 0x4 to 0x40 decide whether each one counts as
   * present.
   */
  private boolean hasRead() { return (super.bitField0 & 0x4) != 0; }

  // write [field 2]
  private final WriteCommand write = WriteCommand.newInstance();
  private boolean hasWrite() { return (super.bitField0 & 0x8) != 0; }

  // erase [field 3]
  private final EraseCommand erase = EraseCommand.newInstance();
  private boolean hasErase() { return (super.bitField0 & 0x10) != 0; }

  // partition_length_request [field 4]
  private final PartitionLengthRequest partitionLengthRequest = PartitionLengthRequest.newInstance();
  private boolean hasPartitionLengthRequest() { return (super.bitField0 & 0x20) != 0; }

  // set_key [field 5]
  private final SetKeyCommand setKey = SetKeyCommand.newInstance();
  private boolean hasSetKey() { return (super.bitField0 & 0x40) != 0; }

  private BootloaderCommand() {
    super();
  }

  public static BootloaderCommand newInstance() {
    return new BootloaderCommand();
  }

  public final BootloaderCommand copyFrom(final BootloaderCommand other) {
    super.memoizedSize = other.memoizedSize;
    // Skipped only when both are empty; otherwise all seven fields are overwritten, including
    // those other leaves unset.
    if ((super.bitField0 | other.bitField0) != 0) {
      super.bitField0 = other.bitField0;
      bootApplication = other.bootApplication;
      stayInBootloader = other.stayInBootloader;
      read.copyFrom(other.read);
      write.copyFrom(other.write);
      erase.copyFrom(other.erase);
      partitionLengthRequest.copyFrom(other.partitionLengthRequest);
      setKey.copyFrom(other.setKey);
    }
    return this;
  }

  public final BootloaderCommand mergeFrom(final BootloaderCommand other) {
    if (other.isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    if (other.hasBootApplication()) {
      // Goes through the setter, so bit 0x1 is set together with the value.
      this.setBootApplication(other.bootApplication);
    }
    if (other.hasStayInBootloader()) {
      this.setStayInBootloader(other.stayInBootloader);
    }
    if (other.hasRead()) {
      super.bitField0 |= 0x4;
      // Nested commands are merged into the existing objects rather than replaced.
      read.mergeFrom(other.read);
    }
    if (other.hasWrite()) {
      super.bitField0 |= 0x8;
      write.mergeFrom(other.write);
    }
    if (other.hasErase()) {
      super.bitField0 |= 0x10;
      erase.mergeFrom(other.erase);
    }
    if (other.hasPartitionLengthRequest()) {
      super.bitField0 |= 0x20;
      partitionLengthRequest.mergeFrom(other.partitionLengthRequest);
    }
    if (other.hasSetKey()) {
      super.bitField0 |= 0x40;
      setKey.mergeFrom(other.setKey);
    }
    return this;
  }

  @Override public final BootloaderCommand clear() {
    if (isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    super.bitField0 = 0;
    // clear also resets the flags to false, besides clearing each nested command.
    bootApplication = false;
    stayInBootloader = false;
    read.clear();
    write.clear();
    erase.clear();
    partitionLengthRequest.clear();
    setKey.clear();
    return this;
  }

  @Override public final BootloaderCommand clearQuick() {
    if (isEmpty()) {
      return this;
    }
    super.memoizedSize = -1;
    // The flags keep their values here, but with bitField0 zeroed they are ignored until set
    // again.
    super.bitField0 = 0;
    read.clearQuick();
    write.clearQuick();
    erase.clearQuick();
    partitionLengthRequest.clearQuick();
    setKey.clearQuick();
    return this;
  }

  public final BootloaderCommand setBootApplication(final boolean pBootApplication)  {
    // Setting a flag to false still marks it present, so false is written and compared.
    super.bitField0 |= 0x1;
    bootApplication = pBootApplication;
    return this;
  }

  public final BootloaderCommand setStayInBootloader(final boolean pStayInBootloader)  {
    super.bitField0 |= 0x2;
    stayInBootloader = pStayInBootloader;
    return this;
  }

  @Override public final boolean equals(final Object pOther) {
    if (pOther == this) {
      return true;
    }
    if (!(pOther instanceof BootloaderCommand)) {
      return false;
    }
    final BootloaderCommand other = (BootloaderCommand) pOther;
    // Equal bit fields mean the same set of present fields; after that only present fields are
    // compared, so values left behind by clearDeep do not matter.
    return super.bitField0 == other.bitField0
        && (!hasBootApplication() || bootApplication == other.bootApplication)
        && (!hasStayInBootloader() || stayInBootloader == other.stayInBootloader)
        && (!hasRead() || read.equals(other.read))
        && (!hasWrite() || write.equals(other.write))
        && (!hasErase() || erase.equals(other.erase))
        && (!hasPartitionLengthRequest() || partitionLengthRequest.equals(other.partitionLengthRequest))
        && (!hasSetKey() || setKey.equals(other.setKey));
  }

  @Override public final void writeTo(final CodedOutput output) throws IOException {
    if ((super.bitField0 & 0x1) != 0) {
      // Tag 80 is field 10 shifted left three bits with wire type 0 (varint); tag 88 is built the
      // same way from field 11.
      output.writeRawByte((byte) 80);
      output.writeBoolNoTag(bootApplication);
    }
    if ((super.bitField0 & 0x2) != 0) {
      output.writeRawByte((byte) 88);
      output.writeBoolNoTag(stayInBootloader);
    }
    if ((super.bitField0 & 0x4) != 0) {
      // Tags 10 to 42 are fields 1 to 5 with wire type 2, each followed by the nested message.
      output.writeRawByte((byte) 10);
      output.writeMessageNoTag(read);
    }
    if ((super.bitField0 & 0x8) != 0) {
      output.writeRawByte((byte) 18);
      output.writeMessageNoTag(write);
    }
    if ((super.bitField0 & 0x10) != 0) {
      output.writeRawByte((byte) 26);
      output.writeMessageNoTag(erase);
    }
    if ((super.bitField0 & 0x20) != 0) {
      output.writeRawByte((byte) 34);
      output.writeMessageNoTag(partitionLengthRequest);
    }
    if ((super.bitField0 & 0x40) != 0) {
      output.writeRawByte((byte) 42);
      output.writeMessageNoTag(setKey);
    }
  }

  @Override protected final int computeSerializedSize() {
    int size = 0;
    if ((super.bitField0 & 0x1) != 0) {
      // A boolean costs two bytes: one tag byte and one value byte.
      size += 2;
    }
    if ((super.bitField0 & 0x2) != 0) {
      size += 2;
    }
    if ((super.bitField0 & 0x4) != 0) {
      // One tag byte plus whatever computeMessageSize reports for the nested command.
      size += 1 + CodedOutput.computeMessageSizeNoTag(read);
    }
    if ((super.bitField0 & 0x8) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(write);
    }
    if ((super.bitField0 & 0x10) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(erase);
    }
    if ((super.bitField0 & 0x20) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(partitionLengthRequest);
    }
    if ((super.bitField0 & 0x40) != 0) {
      size += 1 + CodedOutput.computeMessageSizeNoTag(setKey);
    }
    return size;
  }

  @Override public final void writeTo(final FieldWriter output) throws IOException {
    // Emits an object holding only the present fields, keyed by BootloaderKeys.
    output.beginObject();
    if ((super.bitField0 & 0x1) != 0) {
      output.writeBool(BootloaderKeys.bootApplicationKey, bootApplication);
    }
    if ((super.bitField0 & 0x2) != 0) {
      output.writeBool(BootloaderKeys.stayInBootloaderKey, stayInBootloader);
    }
    if ((super.bitField0 & 0x4) != 0) {
      output.writeMessage(BootloaderKeys.readKey, read);
    }
    if ((super.bitField0 & 0x8) != 0) {
      output.writeMessage(BootloaderKeys.writeKey, write);
    }
    if ((super.bitField0 & 0x10) != 0) {
      output.writeMessage(BootloaderKeys.eraseKey, erase);
    }
    if ((super.bitField0 & 0x20) != 0) {
      output.writeMessage(BootloaderKeys.partitionLengthRequestKey, partitionLengthRequest);
    }
    if ((super.bitField0 & 0x40) != 0) {
      output.writeMessage(BootloaderKeys.setKeyKey, setKey);
    }
    output.endObject();
  }

  private BootloaderCommand duplicate() {
    return new BootloaderCommand().copyFrom(this);
  }

  @Override public final boolean isEmpty() {
    return super.bitField0 == 0;
  }

  @Override public final MessageBase copyMessage() {
    // Returns a new instance with its own nested objects, filled by copyFrom.
    return duplicate();
  }

  @Override public final MessageBase mergeFrom(final MessageBase other) {
    // Throws ClassCastException if other is not a BootloaderCommand.
    return this.mergeFrom((BootloaderCommand) other);
  }

  @Override public final MessageBase mergeFrom(final CodedInput input) throws IOException {
    BootloaderCommand message = this;
    // Tags are read until 0 marks the end. The flag cases chain 80 into 88, and the message cases
    // chain 10, 18, 26, 34, 42 by fall-through, so fields arriving in that order skip the switch.
    // Any other next tag breaks back to it.
    int tag = input.readTag();
    while (true) {
      switch (tag) {
        case 80: {
          // When a flag occurs more than once, the last value read wins.
          message.bootApplication = input.readBool();
          super.bitField0 |= 0x1;
          tag = input.readTag();
          if (tag != 88) {
            break;
          }
          //noinspection fallthrough
        } // case 80:
        case 88: {
          message.stayInBootloader = input.readBool();
          super.bitField0 |= 0x2;
          tag = input.readTag();
          // Tag 0 after the second flag ends the input, so the method returns without another pass
          // through the switch.
          if (tag == 0) {
            return message;
          }
          break;
        }
        case 10: {
          // Each occurrence is read into the same reused nested object.
          input.readMessage(message.read);
          super.bitField0 |= 0x4;
          tag = input.readTag();
          if (tag != 18) {
            break;
          }
          //noinspection fallthrough
        } // case 10:
        case 18: {
          input.readMessage(message.write);
          super.bitField0 |= 0x8;
          tag = input.readTag();
          if (tag != 26) {
            break;
          }
          //noinspection fallthrough
        } // case 18:
        case 26: {
          input.readMessage(message.erase);
          super.bitField0 |= 0x10;
          tag = input.readTag();
          if (tag != 34) {
            break;
          }
          //noinspection fallthrough
        } // case 26:
        case 34: {
          input.readMessage(message.partitionLengthRequest);
          super.bitField0 |= 0x20;
          tag = input.readTag();
          if (tag != 42) {
            break;
          }
          //noinspection fallthrough
        } // case 34:
        case 42: {
          input.readMessage(message.setKey);
          super.bitField0 |= 0x40;
          tag = input.readTag();
          if (tag == 0) {
            return message;
          }
          break;
        }
        case 0: {
          return message;
        }
        default: {
          // Unknown fields are skipped; if skipField returns false, parsing stops and the fields
          // read so far are kept.
          if (!input.skipField(tag)) {
            return message;
          }
          tag = input.readTag();
          break;
        } // default:
      } // switch (tag)
    } // while (true)
  }

  @Override public final MessageBase copyFrom(final MessageBase other) {
    // Throws ClassCastException if other is a different message type.
    return this.copyFrom((BootloaderCommand) other);
  }

  @Override public final Object clone() throws CloneNotSupportedException {
    // Uses duplicate rather than Object.clone, so CloneNotSupportedException is never thrown here.
    return duplicate();
  }

}
