/*
 * Maps a FileType wire number to its constant by array index, which depends on the numbers being
 * exactly 0, 1 and 2: forNumber(1) gives Image, while -1 or 3 give null.
 */
package us.galbevio.sdk.lib;

enum FileTypeMap implements EnumLiteMap {
  INSTANCE;
  private static final FileType byNumber[];

  static {
    byNumber = new FileType[3];
    byNumber[0] = FileType.Unspecified;
    byNumber[1] = FileType.Image;
    byNumber[2] = FileType.Audio;
  }

  public static FileType forNumber(final int number) {
    return number >= 0 && number < byNumber.length ? byNumber[number] : null;
  }

  @Override
  public final EnumLite findValueByNumber(final int number) {
    return forNumber(number);
  }

}
