/*
 * Nine field keys named state1 through state9. Each has a single name and no snake_case alias, for
 * keyed output such as FieldWriter.
 */
package us.galbevio.sdk.lib;

final class StateKeys {
    static final FieldKey state1Key = FieldKey.of("state1");
    static final FieldKey state2Key = FieldKey.of("state2");
    static final FieldKey state3Key = FieldKey.of("state3");
    static final FieldKey state4Key = FieldKey.of("state4");
    static final FieldKey state5Key = FieldKey.of("state5");
    static final FieldKey state6Key = FieldKey.of("state6");
    static final FieldKey state7Key = FieldKey.of("state7");
    static final FieldKey state8Key = FieldKey.of("state8");
    static final FieldKey state9Key = FieldKey.of("state9");
}
