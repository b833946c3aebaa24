/*
 * Declares the JSON field keys that BinaryFileInfo.writeAsJson writes, giving a camel-case and a
 * snake-case name where they differ.
 */
package us.galbevio.sdk.lib;

final class BinaryFileInfoKeys {

    static final FieldKey fileTypeKey = FieldKey.of("fileType", "file_type");
    static final FieldKey fileNameKey = FieldKey.of("fileName", "file_name");
    static final FieldKey descriptionKey = FieldKey.of("description");

}
