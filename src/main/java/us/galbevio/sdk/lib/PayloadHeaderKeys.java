/*
 * Declares the JSON field keys PayloadHeader.writeAsJson uses, pairing each camel-case name with a
 * snake-case form where they differ.
 */
package us.galbevio.sdk.lib;

final class PayloadHeaderKeys {

    static final FieldKey timestampKey = FieldKey.of("timestamp");
    static final FieldKey payloadTypeKey = FieldKey.of("payloadType", "payload_type");
    static final FieldKey sourceAddressKey = FieldKey.of("sourceAddress", "source_address");
    static final FieldKey binaryFileInfoKey = FieldKey.of("binaryFileInfo", "binary_file_info");

}
