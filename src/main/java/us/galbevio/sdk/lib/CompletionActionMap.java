/*
 * Maps numbers to CompletionAction constants through an array indexed by number, so each constant
 * must sit at the index equal to its number. INSTANCE offers the same lookup through EnumLiteMap.
 */
package us.galbevio.sdk.lib;

enum CompletionActionMap implements EnumLiteMap {
    INSTANCE;

    private static final CompletionAction[] VALUES = new CompletionAction[3 + 3];

    static {
        VALUES[0] = CompletionAction.NoAction;
        VALUES[1] = CompletionAction.ZeroAndStop;
        VALUES[2] = CompletionAction.ConfigureAndStart;
        VALUES[3] = CompletionAction.FinishScan;
        VALUES[4] = CompletionAction.Pause;
        VALUES[5] = CompletionAction.Resume;
    }

    public static CompletionAction lookup(final int number) {
        // Negative numbers and anything from 6 up return null instead of throwing. Example: 6
        // fails the length check.
        if (number < 0 || number >= VALUES.length) {
            return null;
        }

        return VALUES[number];
    }

    @Override
    public final EnumLite findValueByNumber(final int value) {
        return lookup(value);
    }
}
