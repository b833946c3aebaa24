/*
 * Whether a module is enabled, connected, secured and stale.
 */
package us.galbevio.sdk.lib;

/**
 * Fields 1 to 4 are booleans, each with a presence check and a getter and no setter in this class.
 */
public final class FlagSource extends FieldMessage<FlagSource> {

    public static FlagSource newInstance() {
        return new FlagSource();
    }

    /**
     * Call hasEnabled before getEnabled when an absent flag must be told apart from a read value;
     * the same pairing holds for fields 2 to 4.
     */
    public boolean hasEnabled() {
        return has(1);
    }

    public boolean getEnabled() {
        return getBool(1);
    }

    public boolean hasConnected() {
        return has(2);
    }

    public boolean getConnected() {
        return getBool(2);
    }

    public boolean hasSecure() {
        return has(3);
    }

    public boolean getSecure() {
        return getBool(3);
    }

    public boolean hasStale() {
        return has(4);
    }

    public boolean getStale() {
        return getBool(4);
    }

}
