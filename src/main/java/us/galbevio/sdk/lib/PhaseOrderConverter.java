/*
 * Maps numbers to PhaseOrder constants through a six-slot array indexed by number. INSTANCE is the
 * EnumLiteMap handed out by PhaseOrder.getConverter.
 */
package us.galbevio.sdk.lib;

enum PhaseOrderConverter implements EnumLiteMap
{
    INSTANCE;

    public static MotorPhaseOrder forNumber(final int num)
    {
        // The range check turns -1 or 6 into null instead of an array index error.
        return (num >= 0 && num < VALUES.length) ? VALUES[num] : null;
    }

    private static final MotorPhaseOrder[] VALUES;

    static
    {
        VALUES = new MotorPhaseOrder[6];
        VALUES[0] = MotorPhaseOrder.ABC;
        VALUES[1] = MotorPhaseOrder.ACB;
        VALUES[2] = MotorPhaseOrder.BAC;
        VALUES[3] = MotorPhaseOrder.BCA;
        VALUES[4] = MotorPhaseOrder.CAB;
        VALUES[5] = MotorPhaseOrder.CBA;
    }

    @Override
    public final EnumLite findValueByNumber(final int num)
    {
        return forNumber(num);
    }
}
