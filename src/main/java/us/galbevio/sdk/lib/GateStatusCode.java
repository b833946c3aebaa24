/*
 * Lists gate status values from 0 to 3, each with a display name and number, for GateStatusMessage
 * to store by number. Lookup by number goes through GateStatusCodeValueMap.
 */
package us.galbevio.sdk.lib;

public enum GateStatusCode implements EnumLite {
    Unknown("Unknown", 0),
    Success("Success", 1),
    OtherError("OtherError", 2),
    PartiallyDefinedGate("PartiallyDefinedGate", 3),
    ;

    private final String name;
    private final int number;

    GateStatusCode(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Returns the shared singleton map that GateStatusMessage.writeJsonTo hands to the writer.
     */
    public static GateStatusCodeValueMap newValueMap() {
        return GateStatusCodeValueMap.INSTANCE;
    }

    /**
     * Returns null for any number outside 0 to 3.
     */
    public static GateStatusCode forNumber(final int number) {
        return GateStatusCodeValueMap.forNumber(number);
    }
}
