/*
 * Names the three entry kinds and their tags, which must stay equal to the values
 * LogEntryCodec.isValidMagic accepts.
 */
package us.galbevio.sdk.lib;

import lombok.Getter;

public enum EntryType {

    /**
     * Feedback entry
     */
    Feedback("Feedback", 1940979713),

    /**
     * Info entry
     */
    Info("Info", 1940979717),

    /**
     * User state entry
     */
    UserState("UserState", 1940979718);

    private final String string;
    @Getter
    private final int magic;

    EntryType(String string, int magic) {
        this.string = string;
        this.magic = magic;
    }

    @Override
    public String toString() {
        return string;
    }

    /**
     * Cached because values() returns a new array on each call.
     */
    private static final EntryType[] ALL_TYPES = values();

    static EntryType fromMagic(int magic) {
        for (EntryType t : ALL_TYPES) {
            if (t.magic == magic)
                return t;
        }
        // An unknown tag raises AssertionError rather than returning null.
        throw new AssertionError("Unknown payload type");
    }

}
