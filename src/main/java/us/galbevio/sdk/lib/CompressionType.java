/*
 * Lists the compression levels a LogHeader can hold, currently one, and finds a constant from its
 * number through CompressionTypeConverter.
 */
package us.galbevio.sdk.lib;

public enum CompressionType implements EnumLite {
  NO_COMPRESSION("NO_COMPRESSION");

  @Override
  public final String getName() {
    return name;
  }

  public static CompressionTypeConverter getConverter() {
    return CompressionTypeConverter.INSTANCE;
  }

  public static CompressionType forNumber(final int value) {
    return CompressionTypeConverter.forNumber(value);
  }

  CompressionType(final String name) {
    this.name = name;
    // Every constant gets number 0 here.
    this.number = 0;
  }

  private final String name;

  private final int number;
}
