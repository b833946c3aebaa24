package us.galbevio.sdk.lib;

final class BootloaderCommandKeys {

    static final FieldName BOOT_APPLICATION = FieldName.forNames("bootApplication", "boot_application");
    static final FieldName STAY_IN_BOOTLOADER = FieldName.forNames("stayInBootloader", "stay_in_bootloader");
    static final FieldName READ = FieldName.forName("read");
    static final FieldName WRITE = FieldName.forName("write");
    static final FieldName ERASE = FieldName.forName("erase");
    static final FieldName PARTITION_LENGTH_REQUEST = FieldName.forNames("partitionLengthRequest", "partition_length_request");
    static final FieldName SET_KEY = FieldName.forNames("setKey", "set_key");
}
