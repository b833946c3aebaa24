/*
 * The commutation sensors a motor can use, under their wire numbers 0 to 6, with NONE as 0.
 */
package us.galbevio.sdk.lib;

public enum ProtocolCommutationSensor implements EnumLite<ProtocolCommutationSensor> {

    NONE("NONE", 0),
    A1("A1", 1),
    A2("A2", 2),
    B1("B1", 3),
    B2("B2", 4),
    HALLS("HALLS", 5),
    POSITION_COMMAND("POSITION_COMMAND", 6);

    private final String name;

    private final int number;

    ProtocolCommutationSensor(final String name, final int number) {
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
