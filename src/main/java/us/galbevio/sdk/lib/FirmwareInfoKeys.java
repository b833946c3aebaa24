/*
 * Field keys for firmware info. The two hash keys also carry snake_case names, while the
 * single-word keys have only one name.
 */
package us.galbevio.sdk.lib;

final class FirmwareInfoKeys {
    static final FieldKey modeKey = FieldKey.of("mode");
    static final FieldKey revisionKey = FieldKey.of("revision");
    static final FieldKey typeKey = FieldKey.of("type");
    static final FieldKey applicationHashKey = FieldKey.of("applicationHash","application_hash");
    static final FieldKey bootloaderHashKey = FieldKey.of("bootloaderHash","bootloader_hash");
}
