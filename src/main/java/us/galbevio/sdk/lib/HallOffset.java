/*
 * Lists hall offset settings, each with a name and a number; lookups by number use
 * HallOffsetConverter's array, so a new constant needs an entry there too.
 */
package us.galbevio.sdk.lib;

public enum HallOffset implements EnumLite<HallOffset>
{
    DEGREES_0("DEGREES_0", 0),
    DEGREES_60("DEGREES_60", 1),
    ;

    private HallOffset(final String name, final int number)
    {
        this.name = name;
        this.number = number;
    }

    /**
     * @return the name
     */
    @Override
    public final String getName()
    {
        return name;
    }

    private final String name;
    private final int number;

    /**
     * @return the converter between numbers and values
     */
    public static EnumLiteMap<HallOffset> getConverter()
    {
        return HallOffsetConverter.INSTANCE;
    }

    /**
     * @return the value with the given number, or null if there is none
     */
    public static HallOffset forNumber(final int num)
    {
        // Returns null for numbers other than 0 and 1.
        return HallOffsetConverter.forNumber(num);
    }

    public static HallOffset forNumberOrDefault(final int num, final HallOffset defaultValue)
    {
        final HallOffset v = forNumber(num);
        // For example, 2 gives defaultValue, since forNumber returns null for it.
        return (v == null) ? defaultValue : v;
    }
}
