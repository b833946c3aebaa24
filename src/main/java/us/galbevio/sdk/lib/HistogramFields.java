/*
 * Holds the FieldKey names for Histogram's thresholds and buckets fields.
 */
package us.galbevio.sdk.lib;

final class HistogramFields {

    static final FieldKey thresholdsKey = FieldKey.of("thresholds");

    static final FieldKey bucketsKey = FieldKey.of("buckets");

}
