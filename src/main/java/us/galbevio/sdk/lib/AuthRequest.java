/*
 * Holds an authentication request with an enum-coded algorithm number, a boolean request flag and
 * a nested Path2 message, and converts it to and from the protobuf wire format and a JSON-style
 * writer. bitField0 tracks presence, with 0x1 for algorithm, 0x2 for request and 0x4 for create.
 * The bits follow declaration order, not field numbers: request is field 3 (tag 24) and create is
 * field 2 (tag 18). Serialization, comparison and merging all consult those bits. readFrom accepts
 * only algorithm numbers that Algorithm recognizes.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class AuthRequest extends MessageBase implements Cloneable {


        /**
         * This stores the raw enum number, not an Algorithm constant, so it is written directly as
         * an int32 and turned into a name only for JSON, through the verifier.
         */
        private int algorithm = 0;
    private boolean request;
    /**
     * The nested message is created once and reused by clear, clearQuick and the merges.
     */
    private final Path2 create = Path2.newInstance();

        private AuthRequest() {

        }

        public static AuthRequest newInstance() {
            return new AuthRequest();
        }

        private boolean hasAlgorithm() {
            return (bitField0 & 0x1) != 0;
        }


        private boolean hasRequest() {
            return (bitField0 & 0x2) != 0;
        }


        /**
         * Sets presence bit 0x2 and returns this for chaining; mergeFromPresent also copies
         * request through this method.
         */
        public final AuthRequest setRequest(final boolean value) {
            bitField0 |= 0x2;
            request = value;
            return this;
        }

        private boolean hasCreate() {
            return (bitField0 & 0x4) != 0;
        }


        /**
         * Marks the field as present and returns it for modification.
         */
        public final Path2 getCreate() {
            // Because the bit is set even when a caller only reads the message, an untouched
            // nested message will afterwards be written by writeTo.
            bitField0 |= 0x4;
            return create;
        }


        /**
         * Copies all values and presence bits of the other message into this one.
         */
        public final AuthRequest mergeFrom(final AuthRequest other) {
            memoizedSize = other.memoizedSize;
            int merge = bitField0 | other.bitField0;
            if (merge != 0) {
                // The other's bits replace these, algorithm and request are copied whether present
                // or not, and the nested message goes to Path2's mergeFrom.
                bitField0 = other.bitField0;

                algorithm = other.algorithm;
                request = other.request;
                (create).mergeFrom(other.create);
            }
            return this;
        }

        public final AuthRequest mergeFromPresent(final AuthRequest other) {
            if (other.isEmpty()) return this;
            memoizedSize = -1;

            if (other.hasAlgorithm()) {
                bitField0 |= 0x1;
                algorithm = other.algorithm;
            }

            // A present scalar overwrites; a present create is merged through
            // Path2.mergeFromPresent into this nested message, after getCreate has set bit 0x4.
            if (other.hasRequest()) setRequest(other.request);

            if (other.hasCreate()) (getCreate()).mergeFromPresent(other.create);


            return this;
        }

        @Override
        public final AuthRequest clear() {
            if (isEmpty()) {
                return this;
            }
            memoizedSize = -1;
            bitField0 = 0;

            // Unlike clearQuick below, clear resets the stored values as well as the bits.
            algorithm = 0;
            request = false;
            (create).clear();

            return this;
        }

        /**
         * Clears the presence bits; stored values are kept.
         */
        @Override
        public final AuthRequest clearQuick() {
            if (isEmpty()) {
                return this;
            }
            memoizedSize = -1;
            // The nested message gets clearQuick as well; with the outer bits at 0, none of the
            // kept values is written or compared.
            bitField0 = 0;

            (create).clearQuick();

            return this;
        }


    @Override
        public final boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof AuthRequest)) return false;

            AuthRequest other = (AuthRequest) o;

            // Differing bits mean unequal; after that only present fields are compared, so stale
            // values left by clearQuick are ignored.
            if (bitField0 != other.bitField0) return false;
            if ((hasAlgorithm()) && !(algorithm == other.algorithm)) return false;
            if ((hasRequest()) && !(request == other.request)) return false;
            if ((hasCreate()) && !((create).equals(other.create))) return false;

            return true;
        }

        @Override
        public final void writeTo(final CodedOutput output) throws IOException {

            int flags;
            flags = bitField0;
            // Tag 8 is field 1 as a varint, 24 is field 3 as a varint and 18 is field 2
            // length-delimited; fields go out in presence-bit order, so request comes before
            // create, and readFrom accepts either order.
            if ((bitField0 & 0x1) != 0) {
                output.writeRawByte((byte) 8);
                output.writeInt32NoTag(algorithm);
            }


            if ((flags & 0x2) != 0){
                output.writeRawByte((byte)24);
                output.writeBoolNoTag(request);

            }
            if ((flags & 0x4) != 0){
                output.writeRawByte((byte)18);
                output.writeMessageNoTag(create);

            }
        }

    @Override
        protected final int computeSerializedSize() {
        int computedSize = 0;

        int flags = bitField0;
        // Each present field costs one tag byte plus its value size.
        if ((bitField0 & 0x1) != 0) {
            computedSize += (1) + (CodedOutput.computeInt32SizeNoTag(algorithm));
        }

        // A bool always takes one byte, so request adds exactly 2.
        if ((flags & 0x2) != 0) {
            computedSize += (1) + (1);

        }
        if ((flags & 0x4) != 0) {
            // create adds one tag byte plus computeMessageSize for the nested message.
            computedSize += (1) + (CodedOutput.computeMessageSizeNoTag(create));

        }
        return computedSize;
    }

        @Override
        public final void writeTo(final FieldWriter output) throws IOException {
            output.beginObject();

            // algorithm is passed with Algorithm's verifier, which maps the stored number to a
            // constant for output.
            if (hasAlgorithm())
                output.writeEnum(AuthRequestFields.algorithm, algorithm, Algorithm.getVerifier());
            if (hasRequest())
                output.writeBool(AuthRequestFields.request, request);
            if (hasCreate())
                output.writeMessage(AuthRequestFields.create, create);

            output.endObject();
        }

    @Override
        public final Object clone() throws CloneNotSupportedException {
            // Never throws, because copy builds a new instance through mergeFrom.
            return copy();
        }

        private AuthRequest copy() {
            return new AuthRequest().mergeFrom(this);
        }

    @Override
        public final boolean isEmpty() {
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
        // The cast throws ClassCastException when other is not an AuthRequest.
        return mergeFromPresent((AuthRequest) other);
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        // result is just this, so parsing fills the current instance in place.
        AuthRequest result = this;

        int token = input.readTag();
        while (true) {
            switch (token) {
                case 0:
                    return result;
                default: {
                    if (!input.skipField(token)) {
                        return result;
                    }
                    token = input.readTag();
                    continue;
                }
                case 8: {
                    final int value = input.readEnum();
                    // unknown enum numbers are dropped
                    if (Algorithm.forNumber(value) != null) {
                        // Only 0 maps to Algorithm.Default; e.g. a value of 3 leaves algorithm and
                        // bit 0x1 unchanged while parsing goes on.
                        result.algorithm = value;
                        result.bitField0 |= 0x1;
                    }
                    token = input.readTag();
                    // The fast path expects tags in the order 8, 18, 24; any other next tag goes
                    // back through the switch.
                    if (token != 18) {
                        continue;
                    }
                }

                case 18: {
                    // readMessage fills the existing nested object, and bit 0x4 then marks create
                    // as present.
                    input.readMessage(result.create);
                    result.bitField0 |= 0x4;
                    token = input.readTag();
                    if (token != 24) {
                        continue;
                    }
                }

                case 24: {
                    result.request = input.readBool();
                    result.bitField0 |= 0x2;
                    token = input.readTag();
                    if (token != 0) {
                        continue;
                    }
                }

            }
            // Reached only after the end tag falls out of the last case.
            break;
        }

        return result;
    }

    /**
     * Copies all values of the other message into this one.
     */
    @Override
    public final MessageBase copyFrom(final MessageBase other) {
        // This goes to the typed mergeFrom, so bits and values from other replace these instead of
        // being combined with them.
        return mergeFrom((AuthRequest) other);
    }
}
