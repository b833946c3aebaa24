/*
 * Maps a wire number to its IntegerType constant through a 27-slot array that the static
 * initializer fills once, with each constant stored at the index equal to its number. The static
 * forNumber and the EnumLiteMap method findValueByNumber both read that same array. Callers
 * holding the shared INSTANCE and callers using the static method therefore always get the same
 * answer.
 */
package us.galbevio.sdk.lib;

enum FeedbackFieldLookup implements EnumLiteMap {
    INSTANCE;

    public static IntegerType forNumber(int number) {
        // The bounds check turns any number outside 0..26 into null instead of an exception: for
        // example, 3 gives D_A, while -1 or 27 give null.
        return number >= 0 && number < fieldsByIndex.length ? fieldsByIndex[number] : null;
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    private static final IntegerType[] fieldsByIndex;

    static {
        // The array length must equal the highest number plus one, so adding a constant means
        // enlarging the array and filling the new slot.
        fieldsByIndex = new IntegerType[27];
        fieldsByIndex[0] = IntegerType.INVALID;
        fieldsByIndex[1] = IntegerType.BUS_VOLTAGE;
        fieldsByIndex[2] = IntegerType.BUS_CURRENT;
        fieldsByIndex[3] = IntegerType.D_A;
        fieldsByIndex[4] = IntegerType.D_B;
        fieldsByIndex[5] = IntegerType.D_C;
        fieldsByIndex[6] = IntegerType.I_A;
        fieldsByIndex[7] = IntegerType.I_B;
        fieldsByIndex[8] = IntegerType.I_C;
        fieldsByIndex[9] = IntegerType.THETA_ELEC;
        fieldsByIndex[10] = IntegerType.D_T_JITTER;
        fieldsByIndex[11] = IntegerType.D_T_UTILIZATION;
        fieldsByIndex[12] = IntegerType.I_D;
        fieldsByIndex[13] = IntegerType.I_Q;
        fieldsByIndex[14] = IntegerType.V_D;
        fieldsByIndex[15] = IntegerType.V_Q;
        fieldsByIndex[16] = IntegerType.V_A;
        fieldsByIndex[17] = IntegerType.V_B;
        fieldsByIndex[18] = IntegerType.V_C;
        fieldsByIndex[19] = IntegerType.AUX_1;
        fieldsByIndex[20] = IntegerType.AUX_2;
        fieldsByIndex[21] = IntegerType.AUX_3;
        fieldsByIndex[22] = IntegerType.AUX_4;
        fieldsByIndex[23] = IntegerType.AUX_5;
        fieldsByIndex[24] = IntegerType.AUX_6;
        fieldsByIndex[25] = IntegerType.AUX_7;
        fieldsByIndex[26] = IntegerType.AUX_8;
    }
}
