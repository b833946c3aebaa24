/*
 * Holds the JSON key for keepalive_ms, in camel-case and underscore forms.
 */
package us.galbevio.sdk.lib;

final class KeepaliveKeys {
    static final FieldKey keepaliveMs = FieldKey.of("keepaliveMs", "keepalive_ms");
}
