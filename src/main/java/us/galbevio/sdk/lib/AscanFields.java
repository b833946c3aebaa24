/*
 * Holds the FieldKey constants for a sampling rate and an ascan.
 */
package us.galbevio.sdk.lib;

final class AscanFields {

    static final FieldKey samplingRate   = FieldKey.of("samplingRate", "sampling_rate");
    static final FieldKey ascan          = FieldKey.of("ascan");

}
