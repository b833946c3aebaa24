/*
 * Holds three optional string fields of a device description and moves them between the protobuf
 * wire format, a JSON-style structured writer and other instances. Presence of each field is
 * tracked in bitField0: 0x1 is uniqueId, 0x2 is apiVersion and 0x4 is protocolVersion. Every read,
 * write, compare and merge checks those bits rather than the string contents. readFrom sets bits
 * as fields arrive, and writeTo and computeSerializedSize emit only the marked fields. The merge
 * methods either replace all bits or OR in the other message's set bits.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class DeviceInfo extends MessageBase implements Cloneable {


        /**
         * Each field object is created once and reused; clear and the copy methods change its
         * contents in place, so the references can stay final.
         */
        private final LazyStringField uniqueId = LazyStringField.newInstance();
        private final LazyStringField apiVersion = LazyStringField.newInstance();
        private final LazyStringField protocolVersion = LazyStringField.newInstance();

        private DeviceInfo() {

        }

        public static DeviceInfo newInstance() {
            return new DeviceInfo();
        }

        private boolean hasUniqueId() {
            return (bitField0 & 0x1) != 0;
        }


        private boolean hasApiVersion() {
            return (bitField0 & 0x2) != 0;
        }


        private boolean hasProtocolVersion() {
            return (bitField0 & 0x4) != 0;
        }


        /**
         * Copies all values and presence bits of the other message into this one.
         */
        public final DeviceInfo mergeFrom(final DeviceInfo other) {
            // The cached size is taken from the other message, because after this call both hold
            // the same fields.
            memoizedSize = other.memoizedSize;
            // When neither message has a bit set, nothing is copied; otherwise the other's bits
            // replace these outright, so a field set here but absent there ends up marked absent.
            int merge = bitField0 | other.bitField0;
            if (merge != 0) {
                bitField0 = other.bitField0;

                (uniqueId).copyFrom(other.uniqueId);
                (apiVersion).copyFrom(other.apiVersion);
                (protocolVersion).copyFrom(other.protocolVersion);
            }
            return this;
        }

        public final DeviceInfo mergeFromPresent(final DeviceInfo other) {
            // An empty source leaves this message and its cached size untouched.
            if (other.isEmpty()) return this;
            // Any copied field changes the serialized length, so the cached size is marked unknown
            // with -1.
            memoizedSize = -1;

            // Bits are ORed in, so fields set here and absent in other are kept; e.g. bits 0x1
            // merged with other's 0x6 end as 0x7.
            if (other.hasUniqueId()) {
                bitField0 |= 0x1;

                (uniqueId).copyFrom(other.uniqueId);
            }
            if (other.hasApiVersion()) {
                bitField0 |= 0x2;

                (apiVersion).copyFrom(other.apiVersion);
            }
            if (other.hasProtocolVersion()) {
                bitField0 |= 0x4;

                (protocolVersion).copyFrom(other.protocolVersion);
            }

            return this;
        }

        @Override
        public final DeviceInfo clear() {
            // Clearing an already empty message returns early and keeps its cached size.
            if (isEmpty()) {
                return this;
            }
            memoizedSize = -1;
            bitField0 = 0;


            (uniqueId).clear();
            (apiVersion).clear();
            (protocolVersion).clear();

            return this;
        }

        @Override
        public final DeviceInfo clearQuick() {
            // This does the same work as clear: both the bits and the string contents are reset.
            if (isEmpty()) {
                return this;
            }
            memoizedSize = -1;
            bitField0 = 0;

            (uniqueId).clear();
            (apiVersion).clear();
            (protocolVersion).clear();

            return this;
        }


    @Override
        public final boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DeviceInfo)) return false;

            DeviceInfo other = (DeviceInfo) o;

            // Differing presence bits mean unequal; after that only present fields are compared,
            // so leftover contents of an absent field never affect the result.
            if (bitField0 != other.bitField0) return false;
            if ((hasUniqueId()) && !((uniqueId).equals(other.uniqueId))) return false;
            if ((hasApiVersion()) && !((apiVersion).equals(other.apiVersion))) return false;
            if ((hasProtocolVersion()) && !((protocolVersion).equals(other.protocolVersion))) return false;

            return true;
        }

        @Override
        public final void writeTo(final CodedOutput output) throws IOException {

            int flags;
            flags = bitField0;
            // Tag byte 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; 18 and 26
            // are fields 2 and 3 with the same type, written in field-number order.
            if ((flags & 0x1) != 0){
                output.writeRawByte((byte)10);
                output.writeStringNoTag(uniqueId);

            }
            if ((flags & 0x2) != 0){
                output.writeRawByte((byte)18);
                output.writeStringNoTag(apiVersion);

            }
            if ((flags & 0x4) != 0){
                output.writeRawByte((byte)26);
                output.writeStringNoTag(protocolVersion);

            }
        }

    @Override
        protected final int computeSerializedSize() {
        int computedSize = 0;

        int flags = bitField0;
        if ((flags & 0x1) != 0) {
            // Each present field adds one byte for its single-byte tag plus the value size that
            // computeLazyStringSize reports.
            computedSize += (1) + (CodedOutput.computeStringSizeNoTag(uniqueId));

        }
        if ((flags & 0x2) != 0) {
            computedSize += (1) + (CodedOutput.computeStringSizeNoTag(apiVersion));

        }
        if ((flags & 0x4) != 0) {
            computedSize += (1) + (CodedOutput.computeStringSizeNoTag(protocolVersion));

        }
        return computedSize;
    }

        @Override
        public final void writeTo(final FieldWriter output) throws IOException {
            // Only present fields appear in the output, keyed by the entries in DeviceInfoFields.
            output.beginObject();

            if (hasUniqueId())
                output.writeString(DeviceInfoFields.uniqueId, uniqueId);
            if (hasApiVersion())
                output.writeString(DeviceInfoFields.apiVersion, apiVersion);
            if (hasProtocolVersion())
                output.writeString(DeviceInfoFields.protocolVersion, protocolVersion);

            output.endObject();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // The copy is built through mergeFrom, so this override never throws
            // CloneNotSupportedException.
            return copy();
        }

        private DeviceInfo copy() {
            // A fresh empty instance merged from this one takes over the same bits, values and
            // cached size.
            return new DeviceInfo().mergeFrom(this);
        }

    @Override
        public final boolean isEmpty() {
            // Emptiness is judged only by the presence bits.
            if (bitField0 != 0) {
                return false;
            }

            return true;
        }

    /**
     * Returns a copy of this message.
     */
    @Override
    public final MessageBase copyMessage() {
        return copy();
    }

    /**
     * Merges only the fields that are set in the other message.
     */
    @Override
    public final MessageBase mergeFrom(final MessageBase other) {
        // The cast throws ClassCastException when other is a different message type.
        return mergeFromPresent((DeviceInfo)other);
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        // Tag 0 marks the end of input and returns; an unrecognized tag is skipped through
        // skipField, and parsing stops early when skipField returns false.
        int token = input.readTag();
        while (true) {
            switch (token) {
                case 0:
                    return this;
                default: {
                    if (!input.skipField(token)) {
                        return this;
                    }
                    token = input.readTag();
                    continue;
                }
                // The cases fall through: after a field is read, the next tag is read, and when it
                // is the next field in number order the switch is bypassed; e.g. tags 10, 18, 26,
                // 0 are all handled in one pass, while any other tag loops back to the switch.
                case 10: {
                    input.readString(uniqueId);
                    bitField0 |= 0x1;
                    token = input.readTag();
                    if (token != 18) {
                        continue;
                    }
                }

                case 18: {
                    input.readString(apiVersion);
                    bitField0 |= 0x2;
                    token = input.readTag();
                    if (token != 26) {
                        continue;
                    }
                }

                case 26: {
                    input.readString(protocolVersion);
                    bitField0 |= 0x4;
                    token = input.readTag();
                    // Reaching the end tag here drops out of the switch, and the break below
                    // leaves the loop.
                    if (token != 0) {
                        continue;
                    }
                }
            }
            break;
        }

        return this;
    }

    /**
     * Copies all values of the other message into this one.
     */
    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        // This goes to the typed mergeFrom, so the other message's presence bits replace these
        // instead of being combined with them.
        return mergeFrom((DeviceInfo)other);
    }
}
