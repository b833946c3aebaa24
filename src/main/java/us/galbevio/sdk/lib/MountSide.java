/*
 * Maps a string argument to one of six mounting sides, each tied to a BracketMounting constant;
 * the inside and outside sides also accept short forms such as "left-in" and "right-out". The
 * constructor requires each side to have at least one key. parse tests the sides in declaration
 * order and returns the first whose keys satisfy containsIgnoreCase, so declaration order decides
 * which side wins when more than one would match.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ArgParser.unsupportedArgument;
import static us.galbevio.sdk.lib.ArgParser.containsIgnoreCase;
import static us.galbevio.sdk.lib.Check.checkArgument;
import static us.galbevio.sdk.lib.Check.checkNotNull;

public enum MountSide {
    LEFT(BracketMounting.LEFT, "left"),
    LEFT_INSIDE(BracketMounting.LEFT_INSIDE, "left-inside", "left-in"),
    LEFT_OUTSIDE(BracketMounting.LEFT_OUTSIDE, "left-outside", "left-out"),
    RIGHT(BracketMounting.RIGHT, "right"),
    RIGHT_INSIDE(BracketMounting.RIGHT_INSIDE, "right-inside", "right-in"),
    RIGHT_OUTSIDE(BracketMounting.RIGHT_OUTSIDE, "right-outside", "right-out");

    MountSide(BracketMounting bracketMounting, String... keys) {
        this.bracketMounting = checkNotNull(bracketMounting);
        // A side with no keys could never be selected by parse, so construction fails instead.
        checkArgument(keys.length > 0);
        this.keys = keys;
    }

    public final BracketMounting getBracketMounting() {
        return bracketMounting;
    }

    /**
     * A non-string value and an unrecognized name both end in the same unsupported-argument error,
     * which lists only the long forms.
     */
    static MountSide parse(DynamicValue reader, int index) {
        if (reader.isString()) {
            String value = reader.getString();
            for (MountSide side : allSides)
                if (containsIgnoreCase(value, side.keys))
                    return side;
        }
        throw unsupportedArgument(index, "" +
                "\n    'left', " +
                "\n    'left-inside', " +
                "\n    'left-outside', " +
                "\n    'right'," +
                "\n    'right-inside'," +
                "\n    'right-outside'");
    }

    private final BracketMounting bracketMounting;
    private final String[] keys;
    /**
     * values() is read once so repeated parsing reuses one array.
     */
    private static final MountSide[] allSides = values();
}
