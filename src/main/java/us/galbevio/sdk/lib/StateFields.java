/*
 * Field keys for nine numbered state fields. Each name is a single lowercase word with a digit, so
 * each key gets one name and no snake-case alias.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
final class StateFields {

    static final FieldKey STATE1 = FieldKey.of("state1");
    static final FieldKey STATE2 = FieldKey.of("state2");
    static final FieldKey STATE3 = FieldKey.of("state3");
    static final FieldKey STATE4 = FieldKey.of("state4");
    static final FieldKey STATE5 = FieldKey.of("state5");
    static final FieldKey STATE6 = FieldKey.of("state6");
    static final FieldKey STATE7 = FieldKey.of("state7");
    static final FieldKey STATE8 = FieldKey.of("state8");
    static final FieldKey STATE9 = FieldKey.of("state9");

}
