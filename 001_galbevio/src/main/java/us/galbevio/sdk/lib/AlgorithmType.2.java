/*
 * Defines the single algorithm choice, Default, and the constructor fixes its number to 0.
 * forNumber delegates to AlgorithmTypeConverter, so forNumber(0) gives Default and anything else
 * gives null.
 */
package us.galbevio.sdk.lib;

public enum AlgorithmType implements ckb {

    Default("Default");

    public final String a()
    {
        return name;
    }

    private final String name;
    private final int number;

    private AlgorithmType(String name2)
    {
        number = 0;
        name = name2;
    }

    public static AlgorithmTypeConverter valueMap()
    {
        return AlgorithmTypeConverter.INSTANCE;
    }

    public static AlgorithmType forNumber(int value)
    {
        return AlgorithmTypeConverter.forNumber(value);
    }
}
