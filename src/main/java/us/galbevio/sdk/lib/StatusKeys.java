/*
 * Holds the single JSON key that StatusMessage writes its status under.
 */
package us.galbevio.sdk.lib;

final class StatusKeys {
    static final FieldKey status = FieldKey.of("status");
}
