/*
 * Lists the two bend angles with numbers 1 and 2. Both static methods delegate to BendAngleTable
 * to look a number up.
 */
package us.galbevio.sdk.lib;

public enum BendAngle implements EnumLite {
    Degrees45("Degrees45", 1),
    Degrees90("Degrees90", 2),
    ;

    private final String name;
    private final int number;

    private BendAngle(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static BendAngleTable getBendAngleMap() {
        return BendAngleTable.INSTANCE;
    }

    /**
     * Returns null for any number except 1 or 2.
     */
    public static BendAngle forNumber(int value) {
        return BendAngleTable.forNumber(value);
    }
}
