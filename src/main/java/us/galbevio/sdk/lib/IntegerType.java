/*
 * Lists the integer quantities that can be selected, numbered 0 to 26 with no gaps, each with its
 * wire number and name. INVALID takes number 0. Both numeric lookup and the value map go through
 * FeedbackFieldLookup, so a change to these numbers has to be matched there.
 */
package us.galbevio.sdk.lib;

public enum IntegerType implements EnumLite<us.galbevio.sdk.lib.IntegerType> {

    /**
     * INVALID holds 0, the number that comes first in the sequence, and the remaining constants
     * count up by one from there.
     */
    INVALID(0, "INVALID"),
    BUS_VOLTAGE(1, "BUS_VOLTAGE"),
    BUS_CURRENT(2, "BUS_CURRENT"),
    D_A(3, "D_A"),
    D_B(4, "D_B"),
    D_C(5, "D_C"),
    I_A(6, "I_A"),
    I_B(7, "I_B"),
    I_C(8, "I_C"),
    THETA_ELEC(9, "THETA_ELEC"),
    D_T_JITTER(10, "D_T_JITTER"),
    D_T_UTILIZATION(11, "D_T_UTILIZATION"),
    I_D(12, "I_D"),
    I_Q(13, "I_Q"),
    V_D(14, "V_D"),
    V_Q(15, "V_Q"),
    V_A(16, "V_A"),
    V_B(17, "V_B"),
    V_C(18, "V_C"),
    AUX_1(19, "AUX_1"),
    AUX_2(20, "AUX_2"),
    AUX_3(21, "AUX_3"),
    AUX_4(22, "AUX_4"),
    AUX_5(23, "AUX_5"),
    AUX_6(24, "AUX_6"),
    AUX_7(25, "AUX_7"),
    AUX_8(26, "AUX_8"),
    ;

    private final int number;
    private final String name;

    IntegerType(final int number, final String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static EnumLiteMap<us.galbevio.sdk.lib.IntegerType> internalValueMap() {
        // The raw cast returns FeedbackFieldLookup's singleton as the generic map type; the
        // warnings are suppressed for that reason.
        return (EnumLiteMap) FeedbackFieldLookup.INSTANCE;
    }

    public static us.galbevio.sdk.lib.IntegerType forNumber(final int number) {
        // Delegates directly to FeedbackFieldLookup.fromNumber, so the result for a number with no
        // constant depends on that class.
        return FeedbackFieldLookup.forNumber(number);
    }

}
