/*
 * Enumerates file kinds with wire numbers 0 to 2; number lookup is delegated to FileTypeMap, which
 * returns null for anything outside that range.
 */
package us.galbevio.sdk.lib;

public enum FileType implements EnumLite {

  Unspecified("Unspecified", 0), Image("Image", 1), Audio("Audio", 2);

  private final String name;
  private final int number;

  FileType(final String name, final int number) {
    this.name = name;
    this.number = number;
  }

  @Override
  public final String getName() {
    return name;
  }

  public static FileTypeMap internalValueMap() {
    return FileTypeMap.INSTANCE;
  }

  public static FileType forNumber(final int number) {
    return FileTypeMap.forNumber(number);
  }

}
