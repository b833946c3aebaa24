/*
 * Lists the encryption levels a LogHeader can hold, currently one, and finds a constant from its
 * number through EncryptionTypeConverter.
 */
package us.galbevio.sdk.lib;

public enum EncryptionType implements EnumLite {
  NO_ENCRYPTION("NO_ENCRYPTION");

  @Override
  public final String getName() {
    return name;
  }

  public static EncryptionTypeConverter getConverter() {
    return EncryptionTypeConverter.INSTANCE;
  }

  public static EncryptionType forNumber(final int value) {
    return EncryptionTypeConverter.forNumber(value);
  }

  EncryptionType(final String name) {
    this.name = name;
    // Every constant gets number 0 here.
    this.number = 0;
  }

  private final String name;

  private final int number;
}
