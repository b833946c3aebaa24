/*
 * Carries one optional status code, with its presence tracked by bit 1 of the inherited bitField0. A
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
      return (this.bitField0 & 1) != 0;
   }

   public final StatusMessage copyFrom(StatusMessage other) {
      this.memoizedSize = other.memoizedSize;
      if ((this.bitField0 | other.bitField0) != 0) {
         this.bitField0 = other.bitField0;
         this.status = other.status;
      }

      return this;
   }

   /**
    * Takes other's status only when it is set. An empty other leaves this message, including its
    * memoizedSize, unchanged.
    */
   public final StatusMessage mergeFrom(StatusMessage other) {
      if (other.isEmpty()) {
         return this;
      } else {
         this.memoizedSize = -1;
         if (other.hasStatus()) {
            int status = other.status;
            StatusMessage target = this;
            this.bitField0 |= 1;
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
         this.memoizedSize = -1;
         this.bitField0 = 0;
         this.status = 0;
         return this;
      }
   }

   @Override
   public final StatusMessage clearQuick() {
      if (this.isEmpty()) {
         return this;
      } else {
         this.memoizedSize = -1;
         // Leaves the old status number in place; it is ignored because every reader checks bit 1
         // first.
         this.bitField0 = 0;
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
         return this.bitField0 == other.bitField0 && (!this.hasStatus() || this.status == other.status);
      }
   }

   @Override
   public final void writeTo(CodedOutput output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         // The tag byte must equal the case label readFrom matches, and computeSerializedSize
         // counts it as one byte.
         output.writeRawByte((byte)8);
         output.writeEnumNoTag(this.status);
      }

   }

   @Override
   protected final int computeSerializedSize() {
      int size = 0;
      if ((this.bitField0 & 1) != 0) {
         size += 1 + CodedOutput.computeEnumSizeNoTag(this.status);
      }

      return size;
   }

   @Override
   public final void writeTo(FieldWriter writer) throws IOException {
      writer.beginObject();
      if ((this.bitField0 & 1) != 0) {
         writer.writeEnum(StatusMessageKeys.statusKey, this.status, StatusCode2.getConverter());
      }

      writer.endObject();
   }

   private StatusMessage copy() {
      return (new StatusMessage()).copyFrom(this);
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
      return this.mergeFrom((StatusMessage)other);
   }

   @Override
   public final MessageBase mergeFrom(CodedInput input) throws IOException {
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
               message.bitField0 |= 1;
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
   public final MessageBase copyFrom(MessageBase other) {
      return this.copyFrom((StatusMessage)other);
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      return this.copy();
   }
}
