package us.galbevio.sdk.lib;

final class OffsetFields {

    static final FieldKey offsetIA = FieldKey.forNames("offsetIA", "offset_i_a");
    static final FieldKey offsetIB = FieldKey.forNames("offsetIB", "offset_i_b");
    static final FieldKey offsetIC = FieldKey.forNames("offsetIC", "offset_i_c");
    static final FieldKey offsetIBus = FieldKey.forNames("offsetIBus", "offset_i_bus");
    static final FieldKey offsetVA = FieldKey.forNames("offsetVA", "offset_v_a");
    static final FieldKey offsetVB = FieldKey.forNames("offsetVB", "offset_v_b");
    static final FieldKey offsetVC = FieldKey.forNames("offsetVC", "offset_v_c");

}
