/*
 * Holds five text fields (title, author, source, url and summary), each with a presence bit in
 * bitField, and encodes or decodes them on a tagged wire format through CodedOutput and
 * CodedInput. Only author and source have setters. Title, url and summary get values only from
 * mergeFrom or from the empty defaults that clear sets. writeTo and computeSerializedSize walk the
 * set bits in the same order with field numbers 1, 3, 4, 6 and 7, and mergeFrom maps the matching
 * tags back to fields. The constructor runs clear, so every field starts as an empty string with
 * no bits set.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class TextMessage extends MessageBase {

    /**
     * Presence bits: 1 title, 2 author, 4 source, 8 url, 16 summary. The bits are sequential while
     * the field numbers on the wire are not.
     */
    private int bitField;

    private String title;

    public final String getTitle() {
        return title;
    }

    private String author;

    public final String getAuthor() {
        return author;
    }

    public final TextMessage setAuthor(String value) {
        // Null is refused so the fields stay non-null for equals and hashCode, which call methods
        // on them directly.
        if (value == null) throw new NullPointerException();
        this.author = value;
        bitField |= 2;
        return this;
    }

    private String source;

    public final String getSource() {
        return source;
    }

    public final TextMessage setSource(String value) {
        if (value == null) throw new NullPointerException();
        this.source = value;
        bitField |= 4;
        return this;
    }

    private String url;

    public final String getUrl() {
        return url;
    }

    private String summary;

    public final String getSummary() {
        return summary;
    }

    public TextMessage() {
        clear();
    }

    /**
     * Clears all presence bits, so writeTo emits none of this message's own fields, and sets
     * memoizedSize back to -1.
     */
    public final TextMessage clear() {
        bitField = 0;
        title = "";
        author = "";
        source = "";
        url = "";
        summary = "";
        memoizedSize = -1;
        return this;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TextMessage)) return false;

        final TextMessage other = (TextMessage) obj;

        // A field matches only when presence and value both agree, so an absent title and a title
        // read as "" from input are unequal.
        if (
                (bitField & 1) != (other.bitField & 1)
                        || !title.equals(other.title)) return false;

        if (
                (bitField & 2) != (other.bitField & 2)
                        || !author.equals(other.author)) return false;

        if (
                (bitField & 4) != (other.bitField & 4)
                        || !source.equals(other.source)) return false;

        if (
                (bitField & 8) != (other.bitField & 8)
                        || !url.equals(other.url)) return false;

        if (
                (bitField & 16) != (other.bitField & 16)
                        || !summary.equals(other.summary)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class name. Presence bits are left out, which stays consistent
        // with equals because equal objects hold equal strings.
        int hash = 527 + getClass().getName().hashCode();
        hash = hash * 31 + title.hashCode();
        hash = hash * 31 + author.hashCode();
        hash = hash * 31 + source.hashCode();
        hash = hash * 31 + url.hashCode();
        hash = hash * 31 + summary.hashCode();
        return hash;
    }

    @Override
    public final void writeTo(final CodedOutput output) throws IOException {
        if ((bitField & 1) != 0) output.writeString(1, title);

        // Field numbers skip 2 and 5. Each number here must stay identical in
        // computeSerializedSize and in the tags of mergeFrom.
        if ((bitField & 2) != 0) output.writeString(3, author);

        if ((bitField & 4) != 0) output.writeString(4, source);

        if ((bitField & 8) != 0) output.writeString(6, url);

        if ((bitField & 16) != 0) output.writeString(7, summary);

        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Adds the base class's size first, mirroring writeTo, which writes the base content after
        // this message's own fields.
        int size = super.computeSerializedSize();

        if ((bitField & 1) != 0) {
            size += CodedOutput.computeStringSize(1, title);
        }

        if ((bitField & 2) != 0) {
            size += CodedOutput.computeStringSize(3, author);
        }

        if ((bitField & 4) != 0) {
            size += CodedOutput.computeStringSize(4, source);
        }

        if ((bitField & 8) != 0) {
            size += CodedOutput.computeStringSize(6, url);
        }

        if ((bitField & 16) != 0) {
            size += CodedOutput.computeStringSize(7, summary);
        }

        return size;
    }

    @Override
    public final MessageBase mergeFrom(final CodedInput input) throws IOException {
        while (true) {
            // Reading stops on tag 0 or when skipField reports false for an unknown tag. A field
            // seen twice keeps its last value.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!input.skipField(tag)) return this;
                    break;
                }
                // Each tag is field number times eight plus wire type 2: 10 for field 1, 26 for 3,
                // 34 for 4, 50 for 6 and 58 for 7.
                case 10: {
                    title = input.readString();
                    bitField |= 1;
                    break;
                }
                case 26: {
                    author = input.readString();
                    bitField |= 2;
                    break;
                }
                case 34: {
                    source = input.readString();
                    bitField |= 4;
                    break;
                }
                case 50: {
                    url = input.readString();
                    bitField |= 8;
                    break;
                }
                case 58: {
                    summary = input.readString();
                    bitField |= 16;
                    break;
                }
            }
        }
    }

}
