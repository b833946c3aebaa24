/*
 * The counting direction of an encoder, under the wire numbers 0 and 1.
 */
package us.galbevio.sdk.lib;

public enum ProtocolDirection implements EnumLite<ProtocolDirection> {

    FORWARD("FORWARD", 0),
    REVERSE("REVERSE", 1);

    private final String name;

    private final int number;

    ProtocolDirection(final String name, final int number) {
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

}
