/*
 * Maps an encryption number to its EncryptionType through an array indexed by number, also offered
 * through EnumLiteMap.
 */
package us.galbevio.sdk.lib;

enum EncryptionTypeConverter implements EnumLiteMap {
  INSTANCE;

  private final static EncryptionType[] values;

  @Override
  public final EnumLite findValueByNumber(final int value) {
    return forNumber(value);
  }

  public static EncryptionType forNumber(final int value) {
    // Out-of-range numbers give null; the array has length 1, so only 0 maps, to NO_ENCRYPTION.
    if (value < 0 || value >= values.length) {
      return null;
    } else {
      return values[value];
    }
  }

  static {
    values = new EncryptionType[1];
    values[0] = EncryptionType.NO_ENCRYPTION;
  }
}
