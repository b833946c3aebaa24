/*
 * Names under which ClearRequest.writeTo(FieldWriter) writes its three fields.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
final class ClearRequestFields {

    static final FieldKey CLEAR = FieldKey.of("clear");
    static final FieldKey FLAGS = FieldKey.of("flags");
    static final FieldKey LOG = FieldKey.of("log");

}
