/*
 * Holds the FieldKeys used by BootloaderCommand's writeTo(FieldWriter). Single-word names get one
 * spelling, and compound names get both camelCase and snake_case.
 */
package us.galbevio.sdk.lib;

final class BootloaderKeys {

  static final FieldKey bootApplicationKey = FieldKey.forNames("bootApplication","boot_application");

  static final FieldKey stayInBootloaderKey = FieldKey.forNames("stayInBootloader","stay_in_bootloader");

  static final FieldKey readKey = FieldKey.forName("read");

  static final FieldKey writeKey = FieldKey.forName("write");

  static final FieldKey eraseKey = FieldKey.forName("erase");

  static final FieldKey partitionLengthRequestKey = FieldKey.forNames("partitionLengthRequest","partition_length_request");

  /**
   * Each constant is the camelCase field name plus Key, hence setKeyKey for set_key.
   */
  static final FieldKey setKeyKey = FieldKey.forNames("setKey","set_key");

}
