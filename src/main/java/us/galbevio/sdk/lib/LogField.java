/*
 * Lists the loggable quantities as enum constants, each pairing its name with a wire number equal
 * to its position, 0 through 26. Number lookups go through LogFieldTable, which getTypeHelper
 * exposes to generic callers and which forNumber calls directly.
 */
package us.galbevio.sdk.lib;

public enum LogField implements EnumLite<LogField> {
    INVALID("INVALID", 0),
    BUS_VOLTAGE("BUS_VOLTAGE", 1),
    BUS_CURRENT("BUS_CURRENT", 2),
    D_A("D_A", 3),
    D_B("D_B", 4),
    D_C("D_C", 5),
    I_A("I_A", 6),
    I_B("I_B", 7),
    I_C("I_C", 8),
    THETA_ELEC("THETA_ELEC", 9),
    D_T_JITTER("D_T_JITTER", 10),
    D_T_UTILIZATION("D_T_UTILIZATION", 11),
    I_D("I_D", 12),
    I_Q("I_Q", 13),
    V_D("V_D", 14),
    V_Q("V_Q", 15),
    V_A("V_A", 16),
    V_B("V_B", 17),
    V_C("V_C", 18),
    AUX_1("AUX_1", 19),
    AUX_2("AUX_2", 20),
    AUX_3("AUX_3", 21),
    AUX_4("AUX_4", 22),
    AUX_5("AUX_5", 23),
    AUX_6("AUX_6", 24),
    AUX_7("AUX_7", 25),
    AUX_8("AUX_8", 26);

    private final String name;
    private final int number;

    LogField(final String name, final int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public static LogFieldTable getTypeHelper() {
        return LogFieldTable.INSTANCE;
    }

    /**
     * Returns null for any number outside 0 to 26; for example 13 gives I_Q and 27 gives null.
     */
    public static LogField forNumber(final int number) {
        return LogFieldTable.forNumber(number);
    }
}
