/*
 * Lists the two result kinds, NoResult as 0 and GaussianBump as 1. Each has a name and a number,
 * and lookup by number goes through ResultTypeValueMap.
 */
package us.galbevio.sdk.lib;

public enum ResultType implements EnumLite {
    NoResult("NoResult", 0),
    GaussianBump("GaussianBump", 1),
    ;

    private final String name;
    private final int number;

    ResultType(final String name, final int number) {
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

    /**
     * Returns the shared singleton map.
     */
    public static ResultTypeValueMap getValueMap() {
        return ResultTypeValueMap.INSTANCE;
    }

    /**
     * Returns null for any number other than 0 or 1.
     */
    public static ResultType forNumber(final int number) {return ResultTypeValueMap.forNumber(number);}
}
