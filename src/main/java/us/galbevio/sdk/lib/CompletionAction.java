/*
 * Lists the actions available when a scan completes, each with a display name and a fixed number
 * from 0 to 5. forNumber turns a parsed int back into a constant through CompletionActionMap and
 * returns null for unknown numbers.
 */
package us.galbevio.sdk.lib;

public enum CompletionAction implements EnumLite {
    NoAction("NoAction", 0),
    ZeroAndStop("ZeroAndStop", 1),
    ConfigureAndStart("ConfigureAndStart", 2),
    FinishScan("FinishScan", 3),
    Pause("Pause", 4),
    Resume("Resume", 5);

    private final String name;
    private final int number;

    CompletionAction(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public final int getNumber() {
        return number;
    }

    public static CompletionActionMap getConverter() {
        return CompletionActionMap.INSTANCE;
    }

    public static CompletionAction forNumber(final int number) {
        return CompletionActionMap.lookup(number);
    }
}
