/*
 * Field keys for a hardware information message: a serial number plus electrical and mechanical
 * type and revision, each with a camel-case and a snake-case name.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
final class HardwareInfoFields {

    static final FieldKey SERIAL_NUMBER = FieldKey.of("serialNumber", "serial_number");
    static final FieldKey ELECTRICAL_TYPE = FieldKey.of("electricalType", "electrical_type");
    static final FieldKey ELECTRICAL_REVISION = FieldKey.of("electricalRevision", "electrical_revision");
    static final FieldKey MECHANICAL_TYPE = FieldKey.of("mechanicalType", "mechanical_type");
    static final FieldKey MECHANICAL_REVISION = FieldKey.of("mechanicalRevision", "mechanical_revision");

}
