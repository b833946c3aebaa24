/*
 * Lists the colormap choices with their display names and wire numbers. forNumber and
 * getInternalMap both delegate to ColorMapLookup, whose array must stay in step with these
 * constants.
 */
package us.galbevio.sdk.lib;

public enum ColorMap implements EnumLite {

    Unspecified("Unspecified", 0),
    Parula("Parula", 1),
    Viridis("Viridis", 2),
    Jet("Jet", 3);

    ColorMap(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public static ColorMapLookup getInternalMap() {
        return ColorMapLookup.INSTANCE;
    }

    public static ColorMap forNumber(int value) {
        return ColorMapLookup.forNumber(value);
    }

    private final String name;
    private final int number;
}
