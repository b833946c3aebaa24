/*
 * Holds up to four nested messages and a boolean, and converts them to and from the protobuf wire
 * format through CodedOutput and CodedInput. A single presenceBits int records which fields count
 * as set: 0x1 header, 0x2 body, 0x4 footer, 0x8 trailer, 0x10 enabled. equals, hashCode, writeTo
 * and computeSerializedSize look only at fields whose bit is set, so a sub-message that is
 * allocated but unmarked plays no part in them. Sub-message objects are created lazily, and
 * clear() keeps them and empties them in place for reuse.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

/**
 * Message with optional header, body, footer and trailer sub-messages and an enabled flag.
 */
public final class CompositeMessage extends MessageBase {
    /**
     * Returns the header (field 1), creating it on first access.
     */
    public Header getHeader() {
        // Creating the header here does not set bit 0x1, so reading through this getter leaves the
        // header out of writeTo and equals; getMutableHeader and parsing field 1 are the paths
        // that mark it.
        if (header == null) {
            header = new Header();
        }
        return header;
    }

    /**
     * Returns the header (field 1) and marks it as present.
     */
    public Header getMutableHeader() {
        final Header mutableHeader = getHeader();
        // The bit is set even if the caller never changes the returned object, so an empty header
        // is then written as field 1.
        presenceBits |= 0x00000001;
        return mutableHeader;
    }

    /**
     * Stays null until a getter or mergeFrom needs it; clear() empties it but never sets it back
     * to null.
     */
    private Header header = null;

    // header

    private Body body = null;

    // body

    /**
     * Returns the footer (field 3), creating it on first access.
     */
    public Footer getFooter() {
        // Follows the same lazy pattern as getHeader: the new footer is not marked present, so
        // only getMutableFooter or parsing field 3 puts it into the output.
        if (footer == null) {
            footer = new Footer();
        }
        return footer;
    }

    /**
     * Returns the footer (field 3) and marks it as present.
     */
    public Footer getMutableFooter() {
        final Footer mutableFooter = getFooter();
        presenceBits |= 0x00000004;
        return mutableFooter;
    }

    private Footer footer = null;
    // footer

    /**
     * Returns the trailer (field 4), creating it on first access.
     */
    public Trailer getTrailer() {
        // Bit 0x8 for the trailer is set only in mergeFrom when field 4 is parsed, so a trailer
        // created here is not written or compared.
        if (trailer == null) {
            trailer = new Trailer();
        }
        return trailer;
    }

    private Trailer trailer = null;
    // trailer

    /**
     * <code>optional bool enabled = 1001;</code>
     */
    public CompositeMessage setEnabled() {
        // This setter takes no argument and always stores true; the only way back to false is
        // clear(), which also drops every other presence bit.
        enabled = true;
        presenceBits |= 0x00000010;
        return this;
    }

    private boolean enabled;

    // enabled

    private int presenceBits;

    public CompositeMessage() {
        clear();
    }

    /**
     * Clears all the data in this instance, keeping allocated sub-messages.
     */
    public CompositeMessage clear() {
        // Zeroing presenceBits makes every field absent; the sub-message clears below reset only
        // their contents, so a later getter hands back an empty object rather than old data.
        presenceBits = 0;
        if (header != null) {
            header.clear();
        }
        if (body != null) {
            body.clear();
        }
        if (footer != null) {
            footer.clear();
        }
        if (trailer != null) {
            trailer.clear();
        }
        enabled = false;
        memoizedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CompositeMessage)) {
            return false;
        }
        CompositeMessage xo = (CompositeMessage) o;
        // Each field is checked in two steps: the presence bits must match, and the values are
        // compared only when the bit is set. A sub-message is dereferenced only when its bit is
        // set, and every path that sets bits 0x1 to 0x8 allocates the object first. For enabled,
        // the value is compared even when unset, but an unset enabled is always false.
        return (((presenceBits & 0x00000001) == (xo.presenceBits & 0x00000001)) &&
                ((presenceBits & 0x00000001) == 0 || header.equals(xo.header)))
            && (((presenceBits & 0x00000002) == (xo.presenceBits & 0x00000002)) &&
            ((presenceBits & 0x00000002) == 0 || body.equals(xo.body)))
            && (((presenceBits & 0x00000004) == (xo.presenceBits & 0x00000004)) &&
            ((presenceBits & 0x00000004) == 0 || footer.equals(xo.footer)))
            && (((presenceBits & 0x00000008) == (xo.presenceBits & 0x00000008)) &&
            ((presenceBits & 0x00000008) == 0 || trailer.equals(xo.trailer)))
            && ((presenceBits & 0x00000010) == (xo.presenceBits & 0x00000010) && enabled == xo.enabled);
    }

    @Override
    public int hashCode() {
        int h = 527 + getClass().getName().hashCode();
        // Unset fields contribute 0, which matches equals ignoring unset sub-messages, so equal
        // instances hash alike.
        h = (h * 31) + ((presenceBits & 0x00000001) == 0 ? 0 : header.hashCode());
        h = (h * 31) + ((presenceBits & 0x00000002) == 0 ? 0 : body.hashCode());
        h = (h * 31) + ((presenceBits & 0x00000004) == 0 ? 0 : footer.hashCode());
        h = (h * 31) + ((presenceBits & 0x00000008) == 0 ? 0 : trailer.hashCode());
        // 1231 and 1237 are the constants that Boolean.hashCode uses for true and false.
        h = (h * 31) + (enabled ? 1231 : 1237);
        return h;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        // Fields are written in field-number order, 1 to 4 and then 1001, and only when their
        // presence bit is set.
        if ((presenceBits & 0x00000001) != 0) {
            output.writeMessage(1, header);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeMessage(2, body);
        }
        if ((presenceBits & 0x00000004) != 0) {
            output.writeMessage(3, footer);
        }
        if ((presenceBits & 0x00000008) != 0) {
            output.writeMessage(4, trailer);
        }
        if ((presenceBits & 0x00000010) != 0) {
            output.writeBool(1001, enabled);
        }
        // The base-class output goes after this message's own fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base-class size so that the total matches writeTo. Each branch below
        // mirrors a branch of writeTo, so a field added to one method must be added to the other.
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutput.computeMessageSize(1, header);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutput.computeMessageSize(2, body);
        }
        if ((presenceBits & 0x00000004) != 0) {
            size += CodedOutput.computeMessageSize(3, footer);
        }
        if ((presenceBits & 0x00000008) != 0) {
            size += CodedOutput.computeMessageSize(4, trailer);
        }
        if ((presenceBits & 0x00000010) != 0) {
            // Only the field number is passed because an encoded bool value always occupies one
            // byte.
            size += CodedOutput.computeBoolSize(1001);
        }
        return size;
    }

    @Override
    public MessageBase mergeFrom(CodedInput input) throws IOException {
        while (true) {
            // A tag is (field << 3) | wireType. Tag 10 is field 1 with type 2 (length-delimited),
            // and 18, 26 and 34 are fields 2 to 4. Tag 8008 is field 1001 with type 0 (varint),
            // because 1001 × 8 = 8008.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // Nothing to parse
                    return this;
                default:
                    // Unknown tags are skipped; when skipField returns false, the loop stops and
                    // keeps whatever was read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                case 10: {
                    // An existing header is passed to readMessage instead of a fresh one, so a
                    // repeated field-1 entry is read into the same object.
                    if (header == null) {
                        header = new Header();
                    }
                    input.readMessage(header);
                    presenceBits |= 0x00000001;
                    break;
                }
                case 18: {
                    if (body == null) {
                        body = new Body();
                    }
                    input.readMessage(body);
                    presenceBits |= 0x00000002;
                    break;
                }
                case 26: {
                    if (footer == null) {
                        footer = new Footer();
                    }
                    input.readMessage(footer);
                    presenceBits |= 0x00000004;
                    break;
                }
                case 34: {
                    if (trailer == null) {
                        trailer = new Trailer();
                    }
                    input.readMessage(trailer);
                    presenceBits |= 0x00000008;
                    break;
                }
                case 8008: {
                    enabled = input.readBool();
                    presenceBits |= 0x00000010;
                    break;
                }
            }
        }
    }

}
