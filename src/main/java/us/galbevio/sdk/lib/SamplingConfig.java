/*
 * Holds nine optional integer settings as one message, with the presence of each tracked by a bit
 * in the inherited bitField0 mask. Setters, mergeFrom and readFrom set a bit and store a value.
 * writeTo, computeSerializedSize, writeFields and equals look only at fields whose bit is set, so
 * an unset field is never emitted or compared. clear, clearQuick and mergeFrom keep the mask and
 * the inherited memoizedSize consistent, storing -1 whenever the encoded size may have changed. The
 * two enum-typed fields are stored as plain numbers and turned back into constants only when
 * written by name.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class SamplingConfig extends MessageBase implements Cloneable {
   /**
    * Each field is meaningful only while its bit is set: depth 1, delay 2, window 4, gain 8,
    * samplingRateDivider 16, filter 32, pulseVoltage 64, type 128 and triggerMode 256.
    */
   private int depth;
   private int delay;
   private int window;
   private int gain;
   private int samplingRateDivider;
   private int filter;
   private int pulseVoltage;
   /**
    * type and triggerMode hold InputSource and TriggerMode numbers rather than constants, so
    * readFrom can store a parsed number directly once it has checked that the number maps to a
    * constant.
    */
   private int type;
   private int triggerMode;

   /**
    * Private, so instances come only from create or copy. It starts with every bit clear, which
    * makes a new message empty.
    */
   private SamplingConfig() {
      this.depth = 0;
      this.delay = 0;
      this.window = 0;
      this.gain = 0;
      this.samplingRateDivider = 0;
      this.filter = 0;
      this.pulseVoltage = 0;
   }

   public static SamplingConfig create() {
      return new SamplingConfig();
   }

   private boolean hasDepth() {
      return (this.bitField0 & 1) != 0;
   }

   /**
    * Every setter returns this so calls can chain. For example, create().setDepth(3).setGain(2)
    * leaves bitField0 at 1 | 8 = 9.
    */
   public final SamplingConfig setDepth(int depth) {
      this.bitField0 |= 1;
      this.depth = depth;
      return this;
   }

   private boolean hasDelay() {
      return (this.bitField0 & 2) != 0;
   }

   public final SamplingConfig setDelay(int delay) {
      this.bitField0 |= 2;
      this.delay = delay;
      return this;
   }

   private boolean hasWindow() {
      return (this.bitField0 & 4) != 0;
   }

   public final SamplingConfig setWindow(int window) {
      this.bitField0 |= 4;
      this.window = window;
      return this;
   }

   private boolean hasGain() {
      return (this.bitField0 & 8) != 0;
   }

   public final SamplingConfig setGain(int gain) {
      this.bitField0 |= 8;
      this.gain = gain;
      return this;
   }

   private boolean hasSamplingRateDivider() {
      return (this.bitField0 & 16) != 0;
   }

   public final SamplingConfig setSamplingRateDivider(int samplingRateDivider) {
      this.bitField0 |= 16;
      this.samplingRateDivider = samplingRateDivider;
      return this;
   }

   private boolean hasFilter() {
      return (this.bitField0 & 32) != 0;
   }

   public final SamplingConfig setFilter(int filter) {
      this.bitField0 |= 32;
      this.filter = filter;
      return this;
   }

   private boolean hasPulseVoltage() {
      return (this.bitField0 & 64) != 0;
   }

   public final SamplingConfig setPulseVoltage(int pulseVoltage) {
      this.bitField0 |= 64;
      this.pulseVoltage = pulseVoltage;
      return this;
   }

   private boolean hasType() {
      return (this.bitField0 & 128) != 0;
   }

   /**
    * Stores only the constant's number, so setType(InputSource.OpBox) stores 1.
    */
   public final SamplingConfig setType(InputSource type) {
      this.bitField0 |= 128;
      this.type = type.getNumber();
      return this;
   }

   private boolean hasTriggerMode() {
      return (this.bitField0 & 256) != 0;
   }

   /**
    * Stores only the constant's number, so setTriggerMode(TriggerMode.PR) stores 2.
    */
   public final SamplingConfig setTriggerMode(TriggerMode triggerMode) {
      this.bitField0 |= 256;
      this.triggerMode = triggerMode.getNumber();
      return this;
   }

   /**
    * Takes other's mask, all values and memoizedSize as they are, so the copy can be written without
    * recomputing its size. When both masks are zero the values are not touched, which is harmless
    * because values behind unset bits are never read.
    */
   public final SamplingConfig copyFrom(SamplingConfig other) {
      this.memoizedSize = other.memoizedSize;
      if ((this.bitField0 | other.bitField0) != 0) {
         this.bitField0 = other.bitField0;
         this.depth = other.depth;
         this.delay = other.delay;
         this.window = other.window;
         this.gain = other.gain;
         this.samplingRateDivider = other.samplingRateDivider;
         this.filter = other.filter;
         this.pulseVoltage = other.pulseVoltage;
         this.type = other.type;
         this.triggerMode = other.triggerMode;
      }

      return this;
   }

   /**
    * Copies only the fields set in other and leaves this message's other fields and bits alone.
    * For example, this with depth 5 merged with other holding only gain 2 ends with both set and
    * bitField0 9. An empty other returns at once, keeping memoizedSize.
    */
   public final SamplingConfig mergeFrom(SamplingConfig other) {
      if (other.isEmpty()) {
         return this;
      } else {
         this.memoizedSize = -1;
         if (other.hasDepth()) {
            this.setDepth(other.depth);
         }

         if (other.hasDelay()) {
            this.setDelay(other.delay);
         }

         if (other.hasWindow()) {
            this.setWindow(other.window);
         }

         if (other.hasGain()) {
            this.setGain(other.gain);
         }

         if (other.hasSamplingRateDivider()) {
            this.setSamplingRateDivider(other.samplingRateDivider);
         }

         if (other.hasFilter()) {
            this.setFilter(other.filter);
         }

         if (other.hasPulseVoltage()) {
            this.setPulseVoltage(other.pulseVoltage);
         }

         // The enum fields are copied as raw numbers because their setters take constants, not
         // numbers.
         if (other.hasType()) {
            int type = other.type;
            SamplingConfig target = this;
            this.bitField0 |= 128;
            target.type = type;
         }

         if (other.hasTriggerMode()) {
            int triggerMode = other.triggerMode;
            SamplingConfig target = this;
            this.bitField0 |= 256;
            target.triggerMode = triggerMode;
         }

         return this;
      }
   }

   @Override
   public final SamplingConfig clear() {
      // Zeroes the mask and every value and marks the cached size stale. An already empty message
      // is returned untouched.
      if (this.isEmpty()) {
         return this;
      } else {
         this.memoizedSize = -1;
         this.bitField0 = 0;
         this.depth = 0;
         this.delay = 0;
         this.window = 0;
         this.gain = 0;
         this.samplingRateDivider = 0;
         this.filter = 0;
         this.pulseVoltage = 0;
         this.type = 0;
         this.triggerMode = 0;
         return this;
      }
   }

   @Override
   public final SamplingConfig clearQuick() {
      // Drops only the mask and the cached size, leaving old values in the fields. This is enough
      // because every reader checks the bit before it uses a value.
      if (this.isEmpty()) {
         return this;
      } else {
         this.memoizedSize = -1;
         this.bitField0 = 0;
         return this;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof SamplingConfig)) {
         return false;
      } else {
         SamplingConfig other = (SamplingConfig)o;
         // Masks must match exactly, and only set fields are compared. Stale values behind cleared
         // bits therefore don't matter, so a message after clearQuick equals a new one.
         return this.bitField0 == other.bitField0 && (!this.hasDepth() || this.depth == other.depth) && (!this.hasDelay() || this.delay == other.delay) && (!this.hasWindow() || this.window == other.window) && (!this.hasGain() || this.gain == other.gain) && (!this.hasSamplingRateDivider() || this.samplingRateDivider == other.samplingRateDivider) && (!this.hasFilter() || this.filter == other.filter) && (!this.hasPulseVoltage() || this.pulseVoltage == other.pulseVoltage) && (!this.hasType() || this.type == other.type) && (!this.hasTriggerMode() || this.triggerMode == other.triggerMode);
      }
   }

   @Override
   public final void writeTo(CodedOutput output) throws IOException {
      // Each set field is written as one tag byte followed by its value, and each tag byte must
      // match a case label in readFrom. type is written after pulseVoltage under the smallest tag.
      // readFrom still accepts it, reaching it through its loop instead of by fall-through.
      if ((this.bitField0 & 1) != 0) {
         output.writeRawByte((byte)16);
         output.writeInt32NoTag(this.depth);
      }

      if ((this.bitField0 & 2) != 0) {
         output.writeRawByte((byte)24);
         output.writeInt32NoTag(this.delay);
      }

      if ((this.bitField0 & 4) != 0) {
         output.writeRawByte((byte)32);
         output.writeInt32NoTag(this.window);
      }

      if ((this.bitField0 & 8) != 0) {
         output.writeRawByte((byte)40);
         output.writeInt32NoTag(this.gain);
      }

      if ((this.bitField0 & 16) != 0) {
         output.writeRawByte((byte)48);
         output.writeInt32NoTag(this.samplingRateDivider);
      }

      if ((this.bitField0 & 32) != 0) {
         output.writeRawByte((byte)56);
         output.writeInt32NoTag(this.filter);
      }

      if ((this.bitField0 & 64) != 0) {
         output.writeRawByte((byte)64);
         output.writeInt32NoTag(this.pulseVoltage);
      }

      if ((this.bitField0 & 128) != 0) {
         output.writeRawByte((byte)8);
         output.writeEnumNoTag(this.type);
      }

      if ((this.bitField0 & 256) != 0) {
         output.writeRawByte((byte)72);
         output.writeEnumNoTag(this.triggerMode);
      }

   }

   @Override
   protected final int computeSerializedSize() {
      // Must count exactly the bytes writeTo emits: one tag byte plus the encoded value length for
      // each set field, and nothing for unset ones.
      int size = 0;
      if ((this.bitField0 & 1) != 0) {
         size += 1 + CodedOutput.computeInt32SizeNoTag(this.depth);
      }

      if ((this.bitField0 & 2) != 0) {
         size += 1 + CodedOutput.computeInt32SizeNoTag(this.delay);
      }

      if ((this.bitField0 & 4) != 0) {
         size += 1 + CodedOutput.computeInt32SizeNoTag(this.window);
      }

      if ((this.bitField0 & 8) != 0) {
         size += 1 + CodedOutput.computeInt32SizeNoTag(this.gain);
      }

      if ((this.bitField0 & 16) != 0) {
         size += 1 + CodedOutput.computeInt32SizeNoTag(this.samplingRateDivider);
      }

      if ((this.bitField0 & 32) != 0) {
         size += 1 + CodedOutput.computeInt32SizeNoTag(this.filter);
      }

      if ((this.bitField0 & 64) != 0) {
         size += 1 + CodedOutput.computeInt32SizeNoTag(this.pulseVoltage);
      }

      if ((this.bitField0 & 128) != 0) {
         size += 1 + CodedOutput.computeEnumSizeNoTag(this.type);
      }

      if ((this.bitField0 & 256) != 0) {
         size += 1 + CodedOutput.computeEnumSizeNoTag(this.triggerMode);
      }

      return size;
   }

   @Override
   public final void writeTo(FieldWriter writer) throws IOException {
      // Writes the set fields by name inside one object, using the keys from SamplingConfigKeys.
      // The enum fields pass a converter so the writer can map the stored number back to a
      // constant.
      writer.beginObject();
      if ((this.bitField0 & 1) != 0) {
         writer.writeInt32(SamplingConfigKeys.depthKey, this.depth);
      }

      if ((this.bitField0 & 2) != 0) {
         writer.writeInt32(SamplingConfigKeys.delayKey, this.delay);
      }

      if ((this.bitField0 & 4) != 0) {
         writer.writeInt32(SamplingConfigKeys.windowKey, this.window);
      }

      if ((this.bitField0 & 8) != 0) {
         writer.writeInt32(SamplingConfigKeys.gainKey, this.gain);
      }

      if ((this.bitField0 & 16) != 0) {
         writer.writeInt32(SamplingConfigKeys.samplingRateDividerKey, this.samplingRateDivider);
      }

      if ((this.bitField0 & 32) != 0) {
         writer.writeInt32(SamplingConfigKeys.filterKey, this.filter);
      }

      if ((this.bitField0 & 64) != 0) {
         writer.writeInt32(SamplingConfigKeys.pulseVoltageKey, this.pulseVoltage);
      }

      if ((this.bitField0 & 128) != 0) {
         writer.writeEnum(SamplingConfigKeys.typeKey, this.type, InputSource.getConverter());
      }

      if ((this.bitField0 & 256) != 0) {
         writer.writeEnum(SamplingConfigKeys.triggerModeKey, this.triggerMode, TriggerMode.getConverter());
      }

      writer.endObject();
   }

   /**
    * duplicate and clone both come here, so a copy is built by copyFrom rather than by
    * Object.clone.
    */
   private SamplingConfig copy() {
      return (new SamplingConfig()).copyFrom(this);
   }

   @Override
   public final boolean isEmpty() {
      return this.bitField0 == 0;
   }

   @Override
   public final MessageBase copyMessage() {
      return this.copy();
   }

   @Override
   public final MessageBase mergeFrom(MessageBase other) {
      // The cast throws ClassCastException if other is a different MessageBase subtype.
      return this.mergeFrom((SamplingConfig)other);
   }

   @Override
   public final MessageBase mergeFrom(CodedInput input) throws IOException {
      // Parses into this message in place without clearing it first, so fields absent from the
      // input keep their earlier values and bits.
      SamplingConfig message = this;
      int tag = input.readTag();

      // Fields are expected in tag order, so each case falls through to the next one when its tag follows.
      while(true) {
         int value;
         switch(tag) {
         case 0:
            return message;
         case 8:
            value = input.readEnum();
            // A number with no InputSource constant is read and discarded, leaving the field
            // unset. For example, 7 is dropped while 2 is stored.
            if (InputSource.forNumber(value) != null) {
               message.type = value;
               message.bitField0 |= 128;
            }

            tag = input.readTag();
            // When the next tag is the one expected next, the case falls through; any other tag
            // goes back to the switch through continue.
            if (tag != 16) {
               continue;
            }
         case 16:
            message.depth = input.readInt32();
            message.bitField0 |= 1;
            tag = input.readTag();
            if (tag != 24) {
               continue;
            }
         case 24:
            message.delay = input.readInt32();
            message.bitField0 |= 2;
            tag = input.readTag();
            if (tag != 32) {
               continue;
            }
         case 32:
            message.window = input.readInt32();
            message.bitField0 |= 4;
            tag = input.readTag();
            if (tag != 40) {
               continue;
            }
         case 40:
            message.gain = input.readInt32();
            message.bitField0 |= 8;
            tag = input.readTag();
            if (tag != 48) {
               continue;
            }
         case 48:
            message.samplingRateDivider = input.readInt32();
            message.bitField0 |= 16;
            tag = input.readTag();
            if (tag != 56) {
               continue;
            }
         case 56:
            message.filter = input.readInt32();
            message.bitField0 |= 32;
            tag = input.readTag();
            if (tag != 64) {
               continue;
            }
         case 64:
            message.pulseVoltage = input.readInt32();
            message.bitField0 |= 64;
            tag = input.readTag();
            if (tag != 72) {
               continue;
            }
         case 72:
            value = input.readEnum();
            if (TriggerMode.forNumber(value) != null) {
               message.triggerMode = value;
               message.bitField0 |= 256;
            }

            tag = input.readTag();
            // After triggerMode, tag 0 ends the message. Any other tag loops back, so fields that
            // arrive repeated or out of order still parse, with later values overwriting earlier
            // ones.
            if (tag == 0) {
               return message;
            }
            continue;
         default:
            // An unrecognized tag is skipped. If skipField reports false, parsing stops and
            // returns what has been read so far.
            if (!input.skipField(tag)) {
               return message;
            }

            tag = input.readTag();
         }
      }
   }

   @Override
   public final MessageBase copyFrom(MessageBase other) {
      // Same cast rule as mergeFromMessage.
      return this.copyFrom((SamplingConfig)other);
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      return this.copy();
   }
}
