/*
 * Maps wire numbers to LogField constants through a static array indexed by number, so a lookup is
 * one bounds check and one array read. The single INSTANCE lets callers that need an EnumLiteMap
 * object reach the same table.
 */
package us.galbevio.sdk.lib;

enum LogFieldTable implements EnumLiteMap {

    INSTANCE;

    public static LogField forNumber(final int number) {
        // Negative numbers and numbers at or past the array length both yield null instead of an
        // exception.
        if (number < 0 || number >= VALUES.length) {
            return null;
        }
        return VALUES[number];
    }

    private static final LogField[] VALUES;

    static {
        // The length, 27, fixes the accepted range, so a new constant needs a larger array and its
        // own slot below.
        VALUES = new LogField[27];

        VALUES[0] = LogField.INVALID;
        VALUES[1] = LogField.BUS_VOLTAGE;
        VALUES[2] = LogField.BUS_CURRENT;
        VALUES[3] = LogField.D_A;
        VALUES[4] = LogField.D_B;
        VALUES[5] = LogField.D_C;
        VALUES[6] = LogField.I_A;
        VALUES[7] = LogField.I_B;
        VALUES[8] = LogField.I_C;
        VALUES[9] = LogField.THETA_ELEC;
        VALUES[10] = LogField.D_T_JITTER;
        VALUES[11] = LogField.D_T_UTILIZATION;
        VALUES[12] = LogField.I_D;
        VALUES[13] = LogField.I_Q;
        VALUES[14] = LogField.V_D;
        VALUES[15] = LogField.V_Q;
        VALUES[16] = LogField.V_A;
        VALUES[17] = LogField.V_B;
        VALUES[18] = LogField.V_C;
        VALUES[19] = LogField.AUX_1;
        VALUES[20] = LogField.AUX_2;
        VALUES[21] = LogField.AUX_3;
        VALUES[22] = LogField.AUX_4;
        VALUES[23] = LogField.AUX_5;
        VALUES[24] = LogField.AUX_6;
        VALUES[25] = LogField.AUX_7;
        VALUES[26] = LogField.AUX_8;
    }

    @Override
    public final EnumLite findValueByNumber(final int number) {
        return LogFieldTable.forNumber(number);
    }
}
