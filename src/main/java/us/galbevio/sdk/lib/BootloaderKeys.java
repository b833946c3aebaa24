/*
 * Holds the FieldKeys used by BootloaderCommand's writeTo(FieldWriter). Single-word names get one
 * spelling, and compound names get both camelCase and snake_case.
 */
package us.galbevio.sdk.lib;

final class BootloaderKeys {

  static final FieldKey bootApplicationKey = FieldKey.of("bootApplication","boot_application");

  static final FieldKey stayInBootloaderKey = FieldKey.of("stayInBootloader","stay_in_bootloader");

  static final FieldKey readKey = FieldKey.of("read");

  static final FieldKey writeKey = FieldKey.of("write");

  static final FieldKey eraseKey = FieldKey.of("erase");

  static final FieldKey partitionLengthRequestKey = FieldKey.of("partitionLengthRequest","partition_length_request");

  /**
   * Each constant is the camelCase field name plus Key, hence setKeyKey for set_key.
   */
  static final FieldKey setKeyKey = FieldKey.of("setKey","set_key");

}
