/*
 * Field-name keys for bootloader commands: each pairs a camelCase name with its snake_case
 * spelling where the two differ, and single-word commands carry one name.
 */
package us.galbevio.sdk.lib;

final class BootloaderCommandKeys {

    static final FieldKey BOOT_APPLICATION = FieldKey.of("bootApplication", "boot_application");
    static final FieldKey STAY_IN_BOOTLOADER = FieldKey.of("stayInBootloader", "stay_in_bootloader");
    static final FieldKey READ = FieldKey.of("read");
    static final FieldKey WRITE = FieldKey.of("write");
    static final FieldKey ERASE = FieldKey.of("erase");
    static final FieldKey PARTITION_LENGTH_REQUEST = FieldKey.of("partitionLengthRequest", "partition_length_request");
    static final FieldKey SET_KEY = FieldKey.of("setKey", "set_key");
}
