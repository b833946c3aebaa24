package us.galbevio.sdk.lib;

final class HeaderFieldKeys {
    static final FieldKey uniqueId = FieldKey.of("uniqueId");
    static final FieldKey apiVersion = FieldKey.of("apiVersion", "api_version");
    static final FieldKey protocolVersion = FieldKey.of("protocolVersion", "protocol_version");
}
