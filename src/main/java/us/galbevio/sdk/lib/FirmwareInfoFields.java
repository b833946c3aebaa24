/*
 * Field keys for a firmware information message; the two hash fields are the only multi-word
 * names, so only they get a snake-case alternative.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
final class FirmwareInfoFields {

    static final FieldKey MODE = FieldKey.of("mode");
    static final FieldKey REVISION = FieldKey.of("revision");
    static final FieldKey TYPE = FieldKey.of("type");
    static final FieldKey APPLICATION_HASH = FieldKey.of("applicationHash", "application_hash");
    static final FieldKey BOOTLOADER_HASH = FieldKey.of("bootloaderHash", "bootloader_hash");

}
