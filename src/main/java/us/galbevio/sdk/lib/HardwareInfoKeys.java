/*
 * Field keys for hardware info. Each is registered under a camelCase name and a snake_case alias,
 * for example serialNumber and serial_number.
 */
package us.galbevio.sdk.lib;

final class HardwareInfoKeys {
    static final FieldKey serialNumberKey = FieldKey.of("serialNumber","serial_number");
    static final FieldKey electricalTypeKey = FieldKey.of("electricalType","electrical_type");
    static final FieldKey electricalRevisionKey = FieldKey.of("electricalRevision","electrical_revision");
    static final FieldKey mechanicalTypeKey = FieldKey.of("mechanicalType","mechanical_type");
    static final FieldKey mechanicalRevisionKey = FieldKey.of("mechanicalRevision","mechanical_revision");
}
