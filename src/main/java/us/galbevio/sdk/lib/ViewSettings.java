/*
 * Holds one set of view options as a protobuf-style message: seven scalars, seven nested messages,
 * a string and two repeated lists, each paired with one bit of the inherited bitField0 that marks
 * it present. Every operation walks the same bit map, from 1 for gridSizeX up to 65536 for
 * selectedAscans. writeTo and computeSerializedSize emit only flagged fields, readFrom sets bits
 * as tags arrive, equals compares only flagged values, and clear, clearQuick, copyFrom and
 * mergeFrom keep bits and values in step. Nested and list fields are final objects created once
 * per instance, so they are cleared or copied into, never replaced.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class ViewSettings extends MessageBase implements Cloneable {
   /**
    * Private, so instances come only from newInstance, copy or clone.
    */
   private ViewSettings() {
   }

   public static ViewSettings newInstance() {
      return new ViewSettings();
   }

   /**
    * Each private has* test reads one bit of bitField0. A value whose bit is clear counts as absent
    * even if the field still holds an old value, since clearQuick leaves scalars untouched.
    */
   private boolean hasGridSizeX() {
      if ((this.bitField0 & 1) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private float gridSizeX;

   private boolean hasGridSizeY() {
      if ((this.bitField0 & 2) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private float gridSizeY;

   private boolean hasSmartMinThreshold() {
      if ((this.bitField0 & 4) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private float smartMinThreshold;
   private boolean hasMaximumValuesPerCell() {
      if ((this.bitField0 & 8) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private int maximumValuesPerCell;
   private boolean hasViewMode() {
      if ((this.bitField0 & 16) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private int viewMode;
   private boolean hasInvertX2d() {
      if ((this.bitField0 & 32) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private boolean invertX2d;
   private boolean hasInvertY2d() {
      if ((this.bitField0 & 64) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private boolean invertY2d;
   /**
    * Nested messages exist for the life of the instance; presence is the 128 bit, not whether
    * colorMap holds data.
    */
   private final ColorScale colorMap = ColorScale.newInstance();
   private boolean hasColorMap() {
      if ((this.bitField0 & 128) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private final AcceptanceThresholds outlierRejection = AcceptanceThresholds.create();
   private boolean hasOutlierRejection() {
      if ((this.bitField0 & 256) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private final GateConfig gates = GateConfig.newInstance();
   private boolean hasGates() {
      if ((this.bitField0 & 512) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private final PositionMessage offset2dLocation = PositionMessage.create();
   private boolean hasOffset2dLocation() {
      if ((this.bitField0 & 1024) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private final PositionMessage offset2dValue = PositionMessage.create();
   private boolean hasOffset2dValue() {
      if ((this.bitField0 & 2048) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private final Position offset3dPosition = Position.newInstance();
   private boolean hasOffset3dPosition() {
      if ((this.bitField0 & 4096) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private final Orientation offset3dOrientation = Orientation.newInstance();
   private boolean hasOffset3dOrientation() {
      if ((this.bitField0 & 8192) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private final LazyStringField name = LazyStringField.newInstance();
   private boolean hasName() {
      if ((this.bitField0 & 16384) != 0) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Set through bit 32768; the list itself may still be empty while the bit is set, in which case
    * writeTo emits nothing for it.
    */
   private final IntList ignoredIndices = IntList.newInstance();
   private boolean hasIgnoredIndices() {
      if ((this.bitField0 & 32768) != 0) {
         return true;
      } else {
         return false;
      }
   }

   private final IntList selectedAscans = IntList.newInstance();
   private boolean hasSelectedAscans() {
      if ((this.bitField0 & 65536) != 0) {
         return true;
      } else {
         return false;
      }
   }


   /**
    * Makes this a copy of other, memoizedSize included. When both bitFields are zero neither side
    * has a flagged value, so the copy is skipped. Otherwise every field is copied whatever its
    * bit, so unflagged leftovers come along but stay masked by the copied bits. Nested values are
    * copied into this instance's own final objects, not shared.
    */
   private ViewSettings copyFrom(ViewSettings other) {
      this.memoizedSize = other.memoizedSize;
      if ((this.bitField0 | other.bitField0) != 0) {
         this.bitField0 = other.bitField0;
         this.gridSizeX = other.gridSizeX;
         this.gridSizeY = other.gridSizeY;
         this.smartMinThreshold = other.smartMinThreshold;
         this.maximumValuesPerCell = other.maximumValuesPerCell;
         this.viewMode = other.viewMode;
         this.invertX2d = other.invertX2d;
         this.invertY2d = other.invertY2d;
         this.colorMap.copyFrom(other.colorMap);
         this.outlierRejection.copyFrom(other.outlierRejection);
         this.gates.copyFrom(other.gates);
         this.offset2dLocation.copyFrom(other.offset2dLocation);
         this.offset2dValue.copyFrom(other.offset2dValue);
         this.offset3dPosition.copyFrom(other.offset3dPosition);
         this.offset3dOrientation.copyFrom(other.offset3dOrientation);
         this.name.copyFrom(other.name);
         this.ignoredIndices.copyFrom(other.ignoredIndices);
         this.selectedAscans.copyFrom(other.selectedAscans);
      }

      return this;
   }

   /**
    * Unlike clearQuick, zeroes every scalar and fully clears each nested object. An already empty
    * message returns at once; because isEmpty only checks bitField0, values left behind by
    * clearQuick survive in that case.
    */
   @Override
   public final ViewSettings clear() {
      if (this.isEmpty()) {
         return this;
      } else {
         // The contents change, so the cached size is reset to -1 along with the bits.
         this.memoizedSize = -1;
         this.bitField0 = 0;
         this.gridSizeX = 0.0F;
         this.gridSizeY = 0.0F;
         this.smartMinThreshold = 0.0F;
         this.maximumValuesPerCell = 0;
         this.viewMode = 0;
         this.invertX2d = false;
         this.invertY2d = false;
         this.colorMap.clear();
         this.outlierRejection.clear();
         this.gates.clear();
         this.offset2dLocation.clear();
         this.offset2dValue.clear();
         this.offset3dPosition.clear();
         this.offset3dOrientation.clear();
         this.name.clear();
         this.ignoredIndices.clear();
         this.selectedAscans.clear();
         return this;
      }
   }

   /**
    * Two messages are equal only with identical bitField0; after that, only flagged fields are
    * compared, so values behind a clear bit never affect the result. Floats go through
    * Floats.isEqual rather than ==.
    */
   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ViewSettings)) {
         return false;
      } else {
         ViewSettings equality = (ViewSettings)o;
         if (this.bitField0 == equality.bitField0 && (!this.hasGridSizeX() || Floats.isEqual(this.gridSizeX, equality.gridSizeX))
                 && (!this.hasGridSizeY() || Floats.isEqual(this.gridSizeY, equality.gridSizeY))
                 && (!this.hasSmartMinThreshold() || Floats.isEqual(this.smartMinThreshold, equality.smartMinThreshold))
                 && (!this.hasMaximumValuesPerCell() || this.maximumValuesPerCell == equality.maximumValuesPerCell)
                 && (!this.hasViewMode() || this.viewMode == equality.viewMode)
                 && (!this.hasInvertX2d() || this.invertX2d == equality.invertX2d)
                 && (!this.hasInvertY2d() || this.invertY2d == equality.invertY2d)
                 && (!this.hasColorMap() || this.colorMap.equals(equality.colorMap))
                 && (!this.hasOutlierRejection() || this.outlierRejection.equals(equality.outlierRejection))
                 && (!this.hasGates() || this.gates.equals(equality.gates))
                 && (!this.hasOffset2dLocation() || this.offset2dLocation.equals(equality.offset2dLocation))
                 && (!this.hasOffset2dValue() || this.offset2dValue.equals(equality.offset2dValue))
                 && (!this.hasOffset3dPosition() || this.offset3dPosition.equals(equality.offset3dPosition))
                 && (!this.hasOffset3dOrientation() || this.offset3dOrientation.equals(equality.offset3dOrientation))
                 && (!this.hasName() || this.name.equals(equality.name))
                 && (!this.hasIgnoredIndices() || this.ignoredIndices.equals(equality.ignoredIndices))
                 && (!this.hasSelectedAscans() || this.selectedAscans.equals(equality.selectedAscans))) {
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Emits each flagged field as a raw tag followed by its value. The single-byte tags match the
    * case labels readFrom switches on, for example 29 before gridSizeX. The order here differs
    * from the chain readFrom expects; readFrom accepts fields in any order.
    */
   @Override
   public final void writeTo(CodedOutput output) throws IOException {
      if ((this.bitField0 & 1) != 0) {
         output.writeRawByte((byte)29);
         output.writeFloatNoTag(this.gridSizeX);
      }

      if ((this.bitField0 & 2) != 0) {
         output.writeRawByte((byte)37);
         output.writeFloatNoTag(this.gridSizeY);
      }

      if ((this.bitField0 & 4) != 0) {
         output.writeRawByte((byte)125);
         output.writeFloatNoTag(this.smartMinThreshold);
      }

      if ((this.bitField0 & 8) != 0) {
         // maximumValuesPerCell takes a two-byte raw tag, which computeSerializedSize counts as 2.
         output.writeRawLittleEndian16((short)392);
         output.writeInt32NoTag(this.maximumValuesPerCell);
      }

      if ((this.bitField0 & 16) != 0) {
         output.writeRawByte((byte)40);
         // The stored enum number is written as is; readFrom has already dropped numbers ViewMode
         // doesn't know.
         output.writeEnumNoTag(this.viewMode);
      }

      if ((this.bitField0 & 32) != 0) {
         output.writeRawByte((byte)88);
         output.writeBoolNoTag(this.invertX2d);
      }

      if ((this.bitField0 & 64) != 0) {
         output.writeRawByte((byte)96);
         output.writeBoolNoTag(this.invertY2d);
      }

      if ((this.bitField0 & 128) != 0) {
         output.writeRawByte((byte)18);
         output.writeMessageNoTag(this.colorMap);
      }

      if ((this.bitField0 & 256) != 0) {
         output.writeRawByte((byte)50);
         output.writeMessageNoTag(this.outlierRejection);
      }

      if ((this.bitField0 & 512) != 0) {
         output.writeRawByte((byte)58);
         output.writeMessageNoTag(this.gates);
      }

      if ((this.bitField0 & 1024) != 0) {
         output.writeRawByte((byte)74);
         output.writeMessageNoTag(this.offset2dLocation);
      }

      if ((this.bitField0 & 2048) != 0) {
         output.writeRawByte((byte)82);
         output.writeMessageNoTag(this.offset2dValue);
      }

      if ((this.bitField0 & 4096) != 0) {
         output.writeRawByte((byte)106);
         output.writeMessageNoTag(this.offset3dPosition);
      }

      if ((this.bitField0 & 8192) != 0) {
         output.writeRawByte((byte)114);
         output.writeMessageNoTag(this.offset3dOrientation);
      }

      if ((this.bitField0 & 16384) != 0) {
         output.writeRawByte((byte)10);
         output.writeStringNoTag(this.name);
      }

      if ((this.bitField0 & 32768) != 0) {

         // Written unpacked, with tag 64 repeated before every element: [4, 7] becomes 64, 4, 64,
         // 7. readFrom also accepts the packed form under tag 66.
         for(int i = 0; i < this.ignoredIndices.length(); ++i) {
            output.writeRawByte((byte)64);
            output.writeInt32NoTag(this.ignoredIndices.array()[i]);
         }
      }

      if ((this.bitField0 & 65536) != 0) {

         // Each element gets its own two-byte tag, which is why computeSerializedSize charges 2
         // per element.
         for(int i = 0; i < this.selectedAscans.length(); ++i) {
            output.writeRawLittleEndian16((short)384);
            output.writeEnumNoTag(this.selectedAscans.get(i));
         }
      }

   }

   /**
    * Must count exactly the bytes writeTo emits. A float costs 5 (one tag byte plus 4 value
    * bytes), a bool 2 (tag plus one byte), and maximumValuesPerCell 2 tag bytes plus its varint.
    * Each nested message or string costs one tag byte plus what the CodedOutput helper reports.
    */
   @Override
   protected final int computeSerializedSize() {
      int size = 0;
      if ((this.bitField0 & 1) != 0) {
         size += 5;
      }

      if ((this.bitField0 & 2) != 0) {
         size += 5;
      }

      if ((this.bitField0 & 4) != 0) {
         size += 5;
      }

      if ((this.bitField0 & 8) != 0) {
         size += 2 + CodedOutput.computeInt32SizeNoTag(this.maximumValuesPerCell);
      }

      if ((this.bitField0 & 16) != 0) {
         size += 1 + CodedOutput.computeEnumSizeNoTag(this.viewMode);
      }

      if ((this.bitField0 & 32) != 0) {
         size += 2;
      }

      if ((this.bitField0 & 64) != 0) {
         size += 2;
      }

      if ((this.bitField0 & 128) != 0) {
         size += 1 + CodedOutput.computeMessageSizeNoTag(this.colorMap);
      }

      if ((this.bitField0 & 256) != 0) {
         size += 1 + CodedOutput.computeMessageSizeNoTag(this.outlierRejection);
      }

      if ((this.bitField0 & 512) != 0) {
         size += 1 + CodedOutput.computeMessageSizeNoTag(this.gates);
      }

      if ((this.bitField0 & 1024) != 0) {
         size += 1 + CodedOutput.computeMessageSizeNoTag(this.offset2dLocation);
      }

      if ((this.bitField0 & 2048) != 0) {
         size += 1 + CodedOutput.computeMessageSizeNoTag(this.offset2dValue);
      }

      if ((this.bitField0 & 4096) != 0) {
         size += 1 + CodedOutput.computeMessageSizeNoTag(this.offset3dPosition);
      }

      if ((this.bitField0 & 8192) != 0) {
         size += 1 + CodedOutput.computeMessageSizeNoTag(this.offset3dOrientation);
      }

      if ((this.bitField0 & 16384) != 0) {
         size += 1 + CodedOutput.computeStringSizeNoTag(this.name);
      }

      if ((this.bitField0 & 32768) != 0) {
         // One tag byte per element because writeTo repeats tag 64. Three indices add 3 plus
         // whatever computeRepeatedInt32Size reports for the values.
         size += 1 * this.ignoredIndices.length() + CodedOutput.computeRepeatedInt32SizeNoTag(this.ignoredIndices);
      }

      if ((this.bitField0 & 65536) != 0) {
         // Two tag bytes per element: five entries add 10 before the values' own size.
         size += 2 * this.selectedAscans.length() + CodedOutput.computeRepeatedInt32SizeNoTag(this.selectedAscans);
      }

      return size;
   }

   /**
    * Reads until tag 0 or until skipField refuses a tag. Nothing is cleared first: fields absent
    * from the input keep their prior values and bits, and a scalar tag seen twice overwrites the
    * earlier value.
    */
   @Override
   public final ViewSettings mergeFrom(CodedInput input) throws IOException {
      // Fields usually arrive in tag order, so each case falls through to the next expected tag.
      int tag = input.readTag();
      // Every break lands back here with tag already holding the next unread tag, so the switch
      // dispatches it. Input order therefore affects only how often the chain is left, not the
      // result.
      while(true) {
         switch(tag) {
            case 10: {
               input.readString(this.name);
               this.bitField0 |= 16384;
               tag = input.readTag();
               if (tag != 18) {
                  break;
               }
            }
            case 18: {
               input.readMessage(this.colorMap);
               this.bitField0 |= 128;
               tag = input.readTag();
               if (tag != 29) {
                  break;
               }
            }
            case 29: {
               this.gridSizeX = input.readFloat();
               this.bitField0 |= 1;
               tag = input.readTag();
               if (tag != 37) {
                  break;
               }
            }
            case 37: {
               this.gridSizeY = input.readFloat();
               this.bitField0 |= 2;
               tag = input.readTag();
               if (tag != 40) {
                  break;
               }
            }
            case 40: {
               // Only numbers ViewMode.forNumber recognises are kept. An unknown number is
               // consumed and dropped, leaving viewMode and bit 16 as they were.
               final int value = input.readEnum();
               if (ViewMode.forNumber(value) != null) {
                  this.viewMode = value;
                  this.bitField0 |= 16;
               }
               tag = input.readTag();
               if (tag != 50) {
                  break;
               }
            }
            case 50: {
               input.readMessage(this.outlierRejection);
               this.bitField0 |= 256;
               tag = input.readTag();
               if (tag != 58) {
                  break;
               }
            }
            case 58: {
               input.readMessage(this.gates);
               this.bitField0 |= 512;
               tag = input.readTag();
               if (tag != 66) {
                  break;
               }
            }
            case 66: {
               // Tag 66 carries the indices in packed form; tag 64 below takes one unpacked value
               // per tag, as writeTo emits. Both fill the same list and set bit 32768.
               input.readPackedInt32(this.ignoredIndices);
               this.bitField0 |= 32768;
               tag = input.readTag();
               if (tag != 74) {
                  break;
               }
            }
            case 74: {
               input.readMessage(this.offset2dLocation);
               this.bitField0 |= 1024;
               tag = input.readTag();
               if (tag != 82) {
                  break;
               }
            }
            case 82: {
               input.readMessage(this.offset2dValue);
               this.bitField0 |= 2048;
               tag = input.readTag();
               if (tag != 88) {
                  break;
               }
            }
            case 88: {
               this.invertX2d = input.readBool();
               this.bitField0 |= 32;
               tag = input.readTag();
               if (tag != 96) {
                  break;
               }
            }
            case 96: {
               this.invertY2d = input.readBool();
               this.bitField0 |= 64;
               tag = input.readTag();
               if (tag != 106) {
                  break;
               }
            }
            case 106: {
               input.readMessage(this.offset3dPosition);
               this.bitField0 |= 4096;
               tag = input.readTag();
               if (tag != 114) {
                  break;
               }
            }
            case 114: {
               input.readMessage(this.offset3dOrientation);
               this.bitField0 |= 8192;
               tag = input.readTag();
               if (tag != 125) {
                  break;
               }
            }
            case 125: {
               this.smartMinThreshold = input.readFloat();
               this.bitField0 |= 4;
               tag = input.readTag();
               if (tag != 130) {
                  break;
               }
            }
            case 130: {
               // readRepeatedEnum is handed the current tag and returns the tag after the list, so
               // readTag isn't called here.
               tag = input.readRepeatedInt32(this.selectedAscans, tag);
               this.bitField0 |= 65536;
               if (tag != 136) {
                  break;
               }
            }
            case 136: {
               this.maximumValuesPerCell = input.readInt32();
               this.bitField0 |= 8;
               tag = input.readTag();
               if (tag != 0) {
                  break;
               }
            }
            // Tag 0 marks the end of the input.
            case 0: {
               return this;
            }
            // Reached only by dispatch from the switch, never by fall-through, because case 0
            // returns just before it. readRepeatedInt32 returns the following tag itself.
            case 64: {
               tag = input.readRepeatedInt32(this.ignoredIndices, tag);
               this.bitField0 |= 32768;
               break;
            }
            case 128: {
               tag = input.readRepeatedInt32(this.selectedAscans, tag);
               this.bitField0 |= 65536;
               break;
            }
            default: {
               // Unrecognised tags are skipped so other fields still parse; when skipField returns
               // false, parsing stops and the message read so far is returned.
               if (!input.skipField(tag)) {
                  return this;
               }
               tag = input.readTag();
               break;
            }
         }
      }
   }

   /**
    * Writes flagged fields as named entries between beginObject and endObject, in the same order
    * as writeTo, using the keys in ViewSettingsFields. Unflagged fields are left out rather than
    * written as defaults.
    */
   @Override
   public final void writeTo(us.galbevio.sdk.lib.FieldWriter writer) throws IOException {
      {
         writer.beginObject();
         if ((this.bitField0 & 1) != 0) {
            writer.writeFloat(ViewSettingsFields.gridSizeXKey, this.gridSizeX);
         }

         if ((this.bitField0 & 2) != 0) {
            writer.writeFloat(ViewSettingsFields.gridSizeYKey, this.gridSizeY);
         }

         if ((this.bitField0 & 4) != 0) {
            writer.writeFloat(ViewSettingsFields.smartMinThresholdKey, this.smartMinThreshold);
         }

         if ((this.bitField0 & 8) != 0) {
            writer.writeInt32(ViewSettingsFields.maximumValuesPerCellKey, this.maximumValuesPerCell);
         }

         if ((this.bitField0 & 16) != 0) {
            // ViewMode's lookup is passed with the raw number so the writer can resolve it against
            // the enum.
            writer.writeEnum(ViewSettingsFields.viewModeKey, this.viewMode, ViewMode.getDescriptor());
         }

         if ((this.bitField0 & 32) != 0) {
            writer.writeBool(ViewSettingsFields.invertX2dKey, this.invertX2d);
         }

         if ((this.bitField0 & 64) != 0) {
            writer.writeBool(ViewSettingsFields.invertY2dKey, this.invertY2d);
         }

         if ((this.bitField0 & 128) != 0) {
            writer.writeMessage(ViewSettingsFields.colorMapKey, this.colorMap);
         }

         if ((this.bitField0 & 256) != 0) {
            writer.writeMessage(ViewSettingsFields.outlierRejectionKey, this.outlierRejection);
         }

         if ((this.bitField0 & 512) != 0) {
            writer.writeMessage(ViewSettingsFields.gatesKey, this.gates);
         }

         if ((this.bitField0 & 1024) != 0) {
            writer.writeMessage(ViewSettingsFields.offset2dLocationKey, this.offset2dLocation);
         }

         if ((this.bitField0 & 2048) != 0) {
            writer.writeMessage(ViewSettingsFields.offset2dValueKey, this.offset2dValue);
         }

         if ((this.bitField0 & 4096) != 0) {
            writer.writeMessage(ViewSettingsFields.offset3dPositionKey, this.offset3dPosition);
         }

         if ((this.bitField0 & 8192) != 0) {
            writer.writeMessage(ViewSettingsFields.offset3dOrientationKey, this.offset3dOrientation);
         }

         if ((this.bitField0 & 16384) != 0) {
            writer.writeString(ViewSettingsFields.nameKey, this.name);
         }

         if ((this.bitField0 & 32768) != 0) {
            writer.writeRepeatedInt32(ViewSettingsFields.ignoredIndicesKey, this.ignoredIndices);
         }

         if ((this.bitField0 & 65536) != 0) {
            writer.writeRepeatedInt32(ViewSettingsFields.selectedAscansKey, this.selectedAscans);
         }

         writer.endObject();
      }

   }

   /**
    * A new instance brings its own nested objects, which copyFrom then fills; duplicate and clone
    * both return this.
    */
   private ViewSettings copy() {
      return (new ViewSettings()).copyFrom(this);
   }

   /**
    * Empty means no bit is set; values still lying in the fields don't count.
    */
   @Override
   public final boolean isEmpty() {
      if (this.bitField0 == 0) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final MessageBase copyMessage() {
      return this.copy();
   }

   /**
    * Folds other's flagged fields into this one. Scalars overwrite, nested messages merge through
    * their own mergeFrom, name is taken over with copyFrom, and both lists append. Merging
    * ignoredIndices [3] into [1, 2] gives [1, 2, 3]. Bits are only ever added here, never removed.
    * The cast throws ClassCastException for any other message type.
    */
   @Override
   public final MessageBase mergeFrom(MessageBase other) {

      ViewSettings from = (ViewSettings) other;
      ViewSettings message = this;

      // An empty source changes nothing, so the cached size is kept.
      if (from.isEmpty()) {
         return message;
      }

      // Any flagged field below changes the contents, so the cached size is reset first.
      message.memoizedSize = -1;

      if (from.hasGridSizeX()) {
         float gridSizeX = from.gridSizeX;
         message.bitField0 |= 1;
         message.gridSizeX = gridSizeX;
      }

      if (from.hasGridSizeY()) {
         float gridSizeY = from.gridSizeY;
         message.bitField0 |= 2;
         message.gridSizeY = gridSizeY;
      }

      if (from.hasSmartMinThreshold()) {
         float smartMinThreshold = from.smartMinThreshold;
         message.bitField0 |= 4;
         message.smartMinThreshold = smartMinThreshold;
      }

      if (from.hasMaximumValuesPerCell()) {
         int maximumValuesPerCell = from.maximumValuesPerCell;
         message.bitField0 |= 8;
         message.maximumValuesPerCell = maximumValuesPerCell;
      }

      if (from.hasViewMode()) {
         int viewMode = from.viewMode;
         message.bitField0 |= 16;
         message.viewMode = viewMode;
      }

      if (from.hasInvertX2d()) {
         boolean invertX2d = from.invertX2d;
         message.bitField0 |= 32;
         message.invertX2d = invertX2d;
      }

      if (from.hasInvertY2d()) {
         boolean invertY2d = from.invertY2d;
         message.bitField0 |= 64;
         message.invertY2d = invertY2d;
      }

      if (from.hasColorMap()) {
         message.bitField0 |= 128;
         message.colorMap.mergeFrom(from.colorMap);
      }

      if (from.hasOutlierRejection()) {
         message.bitField0 |= 256;
         message.outlierRejection.mergeFrom(from.outlierRejection);
      }

      if (from.hasGates()) {
         message.bitField0 |= 512;
         message.gates.mergeFrom(from.gates);
      }

      if (from.hasOffset2dLocation()) {
         message.bitField0 |= 1024;
         message.offset2dLocation.mergeFrom(from.offset2dLocation);
      }

      if (from.hasOffset2dValue()) {
         message.bitField0 |= 2048;
         message.offset2dValue.mergeFrom(from.offset2dValue);
      }

      if (from.hasOffset3dPosition()) {
         message.bitField0 |= 4096;
         message.offset3dPosition.mergeFrom(from.offset3dPosition);
      }

      if (from.hasOffset3dOrientation()) {
         message.bitField0 |= 8192;
         message.offset3dOrientation.mergeFrom(from.offset3dOrientation);
      }

      if (from.hasName()) {
         message.bitField0 |= 16384;
         message.name.copyFrom(from.name);
      }

      if (from.hasIgnoredIndices()) {
         message.bitField0 |= 32768;
         message.ignoredIndices.addAll(from.ignoredIndices);
      }

      if (from.hasSelectedAscans()) {
         message.bitField0 |= 65536;
         message.selectedAscans.addAll(from.selectedAscans);
      }

      return message;
   }

   /**
    * Cheaper reset: drops every bit and clearQuick-s nested objects and the enum list, but leaves
    * the scalar values in place. They stay hidden because every reader checks the bits first. name
    * and ignoredIndices are cleared with clear.
    */
   @Override
   public final MessageBase clearQuick() {

      ViewSettings message = this;

      if (message.isEmpty()) {
         return message;
      }

      message.memoizedSize = -1;
      message.bitField0 = 0;

      message.colorMap.clearQuick();

      message.outlierRejection.clearQuick();

      message.gates.clearQuick();

      message.offset2dLocation.clearQuick();

      message.offset2dValue.clearQuick();

      message.offset3dPosition.clearQuick();

      message.offset3dOrientation.clearQuick();

      message.name.clear();

      message.ignoredIndices.clear();

      message.selectedAscans.clear();

      return message;
   }

   /**
    * Casts and delegates to the typed copyFrom; any other message type throws ClassCastException.
    */
   @Override
   public final MessageBase copyFrom(MessageBase other) {
      return copyFrom((ViewSettings)other);
   }

   /**
    * Returns copy() rather than Object.clone, so the result has its own nested objects instead of
    * shared ones.
    */
   @Override
   public final Object clone() throws CloneNotSupportedException {
      return this.copy();
   }
}
