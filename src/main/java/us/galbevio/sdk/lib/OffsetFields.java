/*
 * Holds static keys for offset fields, created once when the class loads, each built by
 * FieldKey.of from a camelCase name and a snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class OffsetFields {

    /**
     * Each capital letter starts its own snake_case word, so offsetIA becomes offset_i_a, while
     * Bus stays whole as offset_i_bus.
     */
    static final FieldKey offsetIA = FieldKey.of("offsetIA", "offset_i_a");
    static final FieldKey offsetIB = FieldKey.of("offsetIB", "offset_i_b");
    static final FieldKey offsetIC = FieldKey.of("offsetIC", "offset_i_c");
    static final FieldKey offsetIBus = FieldKey.of("offsetIBus", "offset_i_bus");
    static final FieldKey offsetVA = FieldKey.of("offsetVA", "offset_v_a");
    static final FieldKey offsetVB = FieldKey.of("offsetVB", "offset_v_b");
    static final FieldKey offsetVC = FieldKey.of("offsetVC", "offset_v_c");

}
