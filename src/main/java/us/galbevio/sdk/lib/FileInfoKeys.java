/*
 * JSON keys for FileInfo's fields, with both camelCase and snake_case spellings where they differ.
 */
package us.galbevio.sdk.lib;

final class FileInfoKeys {
  static final FieldKey fileTypeKey = FieldKey.of("fileType", "file_type");
  static final FieldKey fileNameKey = FieldKey.of("fileName", "file_name");
  static final FieldKey descriptionKey = FieldKey.of("description");
}
