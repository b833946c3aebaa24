/*
 * Holds the JSON key GateStatusMessage writes its status under.
 */
package us.galbevio.sdk.lib;

final class GateStatusKeys {
    static final FieldKey status = FieldKey.of("status");
}
