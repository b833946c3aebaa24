/*
 * Maps numbers to PhaseOrder constants through a six-slot array indexed by number. INSTANCE is the
 * EnumLiteMap handed out by PhaseOrder.getConverter.
 */
package us.galbevio.sdk.lib;

enum PhaseOrderConverter implements EnumLiteMap
{
    INSTANCE;

    public static PhaseOrder forNumber(final int num)
    {
        // The range check turns -1 or 6 into null instead of an array index error.
        return (num >= 0 && num < VALUES.length) ? VALUES[num] : null;
    }

    private static final PhaseOrder[] VALUES;

    static
    {
        VALUES = new PhaseOrder[6];
        VALUES[0] = PhaseOrder.ABC;
        VALUES[1] = PhaseOrder.ACB;
        VALUES[2] = PhaseOrder.BAC;
        VALUES[3] = PhaseOrder.BCA;
        VALUES[4] = PhaseOrder.CAB;
        VALUES[5] = PhaseOrder.CBA;
    }

    @Override
    public final EnumLite findValueByNumber(final int num)
    {
        return forNumber(num);
    }
}
