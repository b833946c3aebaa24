/*
 * Declares the JSON field keys PayloadHeader.writeAsJson uses, pairing each camel-case name with a
 * snake-case form where they differ.
 */
package us.galbevio.sdk.lib;

final class PayloadHeaderKeys {

    static final FieldKey timestampKey = FieldKey.forField("timestamp");
    static final FieldKey payloadTypeKey = FieldKey.forField("payloadType", "payload_type");
    static final FieldKey sourceAddressKey = FieldKey.forField("sourceAddress", "source_address");
    static final FieldKey binaryFileInfoKey = FieldKey.forField("binaryFileInfo", "binary_file_info");

}
