/*
 * Collects characters in a current array plus a list of earlier arrays, called segments, that were
 * retired once full, and returns them as a String or char[] that is cached until the next reset. A
 * writer calls prepareBuffer to reset and get the first array, fills it, and records the fill
 * count with setBufferLength. When the array is full it calls nextSegment to retire it and get a
 * larger one. setIndent instead switches to an indent mode, marked by bufferLength -1, where the
 * content is a shared template of a newline and indentation. release passes the current array to
 * the pool's recycleCharBuffer.
 */
package us.galbevio.sdk.lib;

import java.util.ArrayList;

public final class SegmentedCharBuffer {

    private SegmentedCharBuffer(XmlReaderConfig bufferPool) {
        this.bufferPool = bufferPool;
    }

    public static SegmentedCharBuffer create(XmlReaderConfig bufferPool) {
        return new SegmentedCharBuffer(bufferPool);
    }

    /**
     * Does nothing when there is no pool or no current array. Otherwise it drops the caches and
     * retired segments and clears the buffer field before recycling, so this instance holds no
     * reference to the recycled array and a later prepareBuffer obtains a new one.
     */
    public final void release() {
        final XmlReaderConfig pool = bufferPool;
        final char[] buffer = this.buffer;
        if (pool == null || buffer == null)
            return;

        cachedString = null;
        cachedChars = null;

        final ArrayList<char[]> segments = this.segments;
        if (segments != null && segments.size() > 0) {
            segments.clear();
            segmentsLength = 0;
        }

        this.buffer = null;
        pool.recycleCharBuffer(buffer);
    }

    /**
     * Resets to empty content and leaves indent mode, keeping the current array if there is one so
     * its capacity is reused. Only when there is none does it ask the pool for one, passing 500,
     * and fall back to a new 500-char array if the pool returns null.
     */
    public final char[] prepareBuffer() {
        cachedString = null;
        cachedChars = null;
        hasIndent = false;

        final ArrayList<char[]> segments = this.segments;
        if (segments != null && segments.size() > 0) {
            segments.clear();
            segmentsLength = 0;
        }
        bufferLength = 0;
        if (buffer == null) {
            // The pool may have no buffer to hand out
            final char[] borrowed = bufferPool != null ? bufferPool.borrowCharBuffer(500) : null;
            buffer = borrowed != null ? borrowed : new char[500];
        }
        return buffer;
    }

    /**
     * Enters indent mode without touching the current array: bufferLength -1 tells getLength to
     * report indentLength, and the content comes from the static templates rather than from
     * buffer.
     */
    public final void setIndent(int indent, char indentChar) {
        final ArrayList<char[]> segments = this.segments;
        if (segments != null && segments.size() > 0) {
            segments.clear();
            segmentsLength = 0;
        }
        bufferLength = -1;
        hasIndent = true;
        // Example: indent 3 with a tab gives indentLength 4, which is the newline plus three tabs.
        indentLength = indent + 1;
        final String indentString;
        if (indentChar == '\t') {
            // cachedChars holds the whole template, which can be longer than indentLength, so
            // callers of toChars must bound it with getLength.
            cachedChars = TAB_CHARS;
            // Each substring is built once per indent level and stored in a static array that
            // every instance shares.
            String s = tabIndents[indent];
            if (s == null)
                tabIndents[indent] = indentString = TAB_CHARS_AS_STR.substring(0, indentLength);
            else
                indentString = s;
        } else {
            cachedChars = SPACE_CHARS;
            String s = spaceIndents[indent];
            if (s == null)
                spaceIndents[indent] = indentString = SPACE_CHARS_AS_STR.substring(0, indentLength);
            else
                indentString = s;
        }
        cachedString = indentString;
    }

    public final char[] getBuffer() {
        return buffer;
    }

    /**
     * Example: one retired 500-char segment plus 120 chars in buffer gives 620.
     */
    public final int getLength() {
        final int bufLength = bufferLength;
        if (bufLength < 0)
            return indentLength;
        return bufLength + segmentsLength;
    }

    /**
     * With no retired segments this returns the live array or the indent template without copying,
     * so its length can exceed getLength and later writes show through. With segments it joins
     * everything once into a new array and caches that array.
     */
    public final char[] toChars() {
        final ArrayList<char[]> segments = this.segments;
        if (segments == null || segments.size() == 0) {
            char[] cached = cachedChars;
            return cached != null ? cached : buffer;
        }
        char[] array = cachedChars;
        if (array == null) {
            // Reuses the String built by asString if there is one; otherwise it copies the
            // segments and buffer.
            array = cachedString != null ? cachedString.toCharArray() : toArray(this);
            cachedChars = array;
        }
        return array;
    }

    public final String asString() {
        // Builds the String once and caches it until the next reset. If toChars already joined the
        // segments, it converts that array.
        if (cachedString == null) {
            if (cachedChars != null) {
                cachedString = String.valueOf(cachedChars);
                return cachedString;
            }
            final char[] buffer = this.buffer;
            final ArrayList<char[]> segments = this.segments;
            final int bufLength = this.bufferLength;
            final int segmentsLength = this.segmentsLength;
            // A segmentsLength of 0 means nothing was retired, so only the filled prefix of buffer
            // counts.
            if (segmentsLength == 0) {
                cachedString = bufLength == 0 ? "" : new String(buffer, 0, bufLength);
                return cachedString;
            }
            // Retired segments are appended at their full length, and the current buffer comes
            // last, matching the order in which they were written.
            final StringBuilder sb = new StringBuilder(segmentsLength + bufLength);
            if (segments != null) {
                for (int i = 0, n = segments.size(); i < n; i++) {
                    final char[] cur = segments.get(i);
                    sb.append(cur, 0, cur.length);
                }
            }
            sb.append(buffer, 0, bufLength);
            cachedString = sb.toString();
        }
        return cachedString;
    }

    /**
     * Copies up to remaining chars starting at logical position start, walking the retired
     * segments first and then the filled part of buffer. It returns the count copied, which is
     * less than remaining when the content runs out. Example: segments of 500 and 750, start 600,
     * remaining 200. The first segment is skipped, leaving start 100; then diff is 650, which is
     * at least 200, so 200 chars are copied from index 100 of the second segment and 200 is
     * returned.
     */
    public final int copyTo(int start, char[] target, int targetOffset, int remaining) {
        final ArrayList<char[]> segments = this.segments;
        int copied = 0;
        if (segments != null)
            for (int i = 0, n = segments.size(); i < n; i++) {
                final char[] cur = segments.get(i);
                int curLength = cur.length;
                int diff = curLength - start;
                // A diff of 0 or less means start lies past this segment, so start is shifted into
                // the next one.
                if (diff <= 0) {
                    start -= curLength;
                } else if (diff >= remaining) {
                    System.arraycopy(cur, start, target, targetOffset, remaining);
                    return copied + remaining;
                } else {
                    System.arraycopy(cur, start, target, targetOffset, diff);
                    copied += diff;
                    targetOffset += diff;
                    remaining -= diff;
                    start = 0;
                }
            }
        if (remaining > 0) {
            final char[] buffer = this.buffer;
            // Clamps the copy to the filled part of buffer; a start beyond bufferLength copies
            // nothing.
            int diff = bufferLength - start;
            if (remaining > diff)
                remaining = diff;
            if (remaining > 0) {
                System.arraycopy(buffer, start, target, targetOffset, remaining);
                copied += remaining;
            }
        }
        return copied;
    }

    /**
     * Indent-mode content is only a newline and indentation, so it counts as blank. Otherwise
     * every char of every retired segment and of the filled buffer must be at most the space char,
     * so other control characters also count as blank.
     */
    public final boolean isBlank() {
        if (hasIndent)
            return true;
        final ArrayList<char[]> segments = this.segments;
        if (segments != null)
            for (int i = 0, n = segments.size(); i < n; i++) {
                final char[] cur = segments.get(i);
                for (char ch : cur)
                    if (ch > ' ')
                        return false;
            }
        final char[] buffer = this.buffer;
        for (int i = 0, n = this.bufferLength; i < n; i++)
            if (buffer[i] > ' ')
                return false;
        return true;
    }

    public final int getBufferLength() {
        return bufferLength;
    }

    /**
     * The writer calls this after filling the array from prepareBuffer or nextSegment; every read
     * treats the value as the count of valid chars in buffer.
     */
    public final void setBufferLength(int bufferLength) {
        this.bufferLength = bufferLength;
    }

    /**
     * Retires the current array at its full length, because joins and copies count every char of a
     * segment. Example: a 500-char buffer becomes a segment and the next array is 1000; a
     * 10000-char one is followed by 15000; growth stops at 262144.
     */
    public final char[] nextSegment() {
        ArrayList<char[]> segments = this.segments;
        if (segments == null)
            this.segments = segments = new ArrayList<>();
        segments.add(buffer);
        int segmentLen = buffer.length;
        segmentsLength += segmentLen;
        // Small buffers double, larger ones grow by half, up to a fixed cap
        int newLen = Math.min(segmentLen + (segmentLen < MAX_SMALL_BUFFER_SIZE ? segmentLen : (segmentLen >> 1)), MAX_BUFFER_SIZE);
        bufferLength = 0;
        buffer = new char[newLen];
        return buffer;
    }

    @Override
    public final String toString() {
        // Outside indent mode, clears both caches first, so asString rebuilds from the segments and
        // buffer rather than returning an earlier result.
        if (bufferLength >= 0) {
            cachedString = null;
            cachedChars = null;
        }
        return asString();
    }

    /**
     * Copies the retired segments in order and then the filled part of buffer into one array of
     * getLength chars; empty content returns the shared empty array.
     */
    private static char[] toArray(SegmentedCharBuffer b) {
        int n = b.getLength();
        if (n <= 0)
            return EMPTY_CHARS;
        int offset = 0;
        char[] array = new char[n];
        final ArrayList<char[]> segments = b.segments;
        if (segments != null)
            for (int i = 0, n3 = segments.size(); i < n3; i++) {
                final char[] cur = segments.get(i);
                int curLen = cur.length;
                System.arraycopy(cur, 0, array, offset, curLen);
                offset += curLen;
            }
        System.arraycopy(b.buffer, 0, array, offset, b.bufferLength);
        return array;
    }

    /**
     * Segments shorter than this double when the buffer grows; at or above it they grow by half.
     */
    private static final int MAX_SMALL_BUFFER_SIZE = 8000;
    private static final int MAX_BUFFER_SIZE = 262144;
    private static char[] EMPTY_CHARS = new char[0];

    /**
     * May be null, in which case arrays are allocated directly and release does nothing.
     */
    private final XmlReaderConfig bufferPool;
    /**
     * Retired full arrays in write order; nextSegment creates the list on first use.
     */
    private ArrayList<char[]> segments;
    /**
     * Sum of the lengths of all retired segments.
     */
    private int segmentsLength;
    private char[] buffer;
    /**
     * Count of valid chars in buffer, or -1 in indent mode.
     */
    private int bufferLength;
    private String cachedString;
    /**
     * Holds either a joined copy made by toChars or a static indent template.
     */
    private char[] cachedChars;
    private int indentLength;
    private boolean hasIndent = false;

    // A newline followed by the indentation characters
    private static final char[] SPACE_CHARS = ("\n                                 ").toCharArray();
    /**
     * Per-indent substrings of the template, indexed by indent and filled on first use.
     */
    private static final String[] spaceIndents = new String[SPACE_CHARS.length];
    private static final String SPACE_CHARS_AS_STR = new String(SPACE_CHARS);
    private static final char[] TAB_CHARS = ("\n\t\t\t\t\t\t\t\t\t").toCharArray();
    private static final String[] tabIndents = new String[TAB_CHARS.length];
    private static final String TAB_CHARS_AS_STR = new String(TAB_CHARS);

}
