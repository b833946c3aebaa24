/*
 * Holds the single key under which StatusMessage2 writes its status.
 */
package us.galbevio.sdk.lib;

final class StatusKeys2 {
    static final FieldKey statusKey = FieldKey.of("status");
}
