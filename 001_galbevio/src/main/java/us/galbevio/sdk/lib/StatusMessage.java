/*
 * Carries one optional status code, with its presence tracked by bit 1 of the inherited hasBits. A
 * value enters through readFrom, which accepts only numbers that StatusCode2 recognizes, or is
 * taken from another instance by copyFrom or mergeFrom. writeTo, computeSerializedSize,
 * writeFields and equals use the value only while the bit is set. clear and clearQuick both drop
 * the bit and mark the cached size stale; only clear also zeroes the value.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class StatusMessage extends MessageBase implements Cloneable {
   /**
    * Holds a StatusCode2 number, not a constant. It is meaningful only while bit 1 is set.
    */
   private int status;

   private StatusMessage() {
   }

   public static StatusMessage create() {
      return new StatusMessage();
   }

   private boolean hasStatus() {
      return (this.hasBits & 1) != 0;
   }

   public final StatusMessage copyFrom(StatusMessage other) {
      this.cachedSize = other.cachedSize;
      if ((this.hasBits | other.hasBits) != 0) {
         this.hasBits = other.hasBits;
         this.status = other.status;
      }

      return this;
   }

   /**
    * Takes other's status only when it is set. An empty other leaves this message, including its
    * cachedSize, unchanged.
    */
   public final StatusMessage mergeFrom(StatusMessage other) {
      if (other.isEmpty()) {
         return this;
      } else {
         this.cachedSize = -1;
         if (other.hasStatus()) {
            int status = other.status;
            StatusMessage target = this;
            this.hasBits |= 1;
            target.status = status;
         }

         return this;
      }
   }

   @Override
   public final StatusMessage clear() {
      if (this.isEmpty()) {
         return this;
      } else {
         this.cachedSize = -1;
         this.hasBits = 0;
         this.status = 0;
         return this;
      }
   }

   @Override
   public final StatusMessage clearQuick() {
      if (this.isEmpty()) {
         return this;
      } else {
         this.cachedSize = -1;
         // Leaves the old status number in place; it is ignored because every reader checks bit 1
         // first.
         this.hasBits = 0;
         return this;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof StatusMessage)) {
         return false;
      } else {
         StatusMessage other = (StatusMessage)o;
         // A status left behind by clearQuick is ignored, because the masks must match and an
         // unset status is never compared.
         return this.hasBits == other.hasBits && (!this.hasStatus() || this.status == other.status);
      }
   }

   @Override
   public final void writeTo(CodedOutput output) throws IOException {
      if ((this.hasBits & 1) != 0) {
         // The tag byte must equal the case label readFrom matches, and computeSerializedSize
         // counts it as one byte.
         output.writeRawByte((byte)8);
         output.writeEnum(this.status);
      }

   }

   @Override
   protected final int computeSerializedSize() {
      int size = 0;
      if ((this.hasBits & 1) != 0) {
         size += 1 + CodedOutput.computeEnumSize(this.status);
      }

      return size;
   }

   @Override
   public final void writeFields(FieldWriter writer) throws IOException {
      writer.beginObject();
      if ((this.hasBits & 1) != 0) {
         writer.writeEnum(StatusMessageKeys.statusKey, this.status, StatusCode2.getConverter());
      }

      writer.endObject();
   }

   private StatusMessage copy() {
      return (new StatusMessage()).copyFrom(this);
   }

   @Override
   public final boolean isEmpty() {
      return this.hasBits == 0;
   }

   @Override
   public final MessageBase duplicate() {
      return this.copy();
   }

   @Override
   public final MessageBase mergeFromMessage(MessageBase other) {
      return this.mergeFrom((StatusMessage)other);
   }

   @Override
   public final MessageBase readFrom(CodedInput input) throws IOException {
      StatusMessage message = this;
      // Parses in place without clearing first. After each status the loop reads the next tag, so
      // a repeated status overwrites the earlier one and unknown tags are skipped.
      int tag = input.readTag();

      while(true) {
         switch(tag) {
         case 0:
            return message;
         case 8:
            int value = input.readEnum();
            // Unknown enum numbers are dropped and leave the field unset
            if (StatusCode2.forNumber(value) != null) {
               message.status = value;
               message.hasBits |= 1;
            }

            tag = input.readTag();
            if (tag == 0) {
               return message;
            }
            break;
         default:
            // If skipField reports false, parsing stops and returns what has been read so far.
            if (!input.skipField(tag)) {
               return message;
            }

            tag = input.readTag();
         }
      }
   }

   @Override
   public final MessageBase copyFromMessage(MessageBase other) {
      return this.copyFrom((StatusMessage)other);
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      return this.copy();
   }
}
