/*
 * Provides the single name key under which StatusMessage.writeFields writes status.
 */
package us.galbevio.sdk.lib;

final class StatusMessageKeys {
    static final FieldKey statusKey = FieldKey.of("status");
}
