/*
 * Maps a compression number to its CompressionType through an array indexed by number, also
 * offered through EnumLiteMap.
 */
package us.galbevio.sdk.lib;

enum CompressionTypeConverter implements EnumLiteMap {
  INSTANCE;

  private final static CompressionType[] values;

  @Override
  public final EnumLite findValueByNumber(final int value) {
    return forNumber(value);
  }

  public static CompressionType forNumber(final int value) {
    // Out-of-range numbers give null; the array has length 1, so only 0 maps, to NO_COMPRESSION.
    if (value < 0 || value >= values.length) {
      return null;
    } else {
      return values[value];
    }
  }

  static {
    values = new CompressionType[1];
    values[0] = CompressionType.NO_COMPRESSION;
  }
}
