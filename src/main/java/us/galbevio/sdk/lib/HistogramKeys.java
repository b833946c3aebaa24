/*
 * Lists the JSON keys for Histogram's two lists, each with a single spelling.
 */
package us.galbevio.sdk.lib;

/**
 * JSON field names of Histogram.
 */
final class HistogramKeys {
    static final FieldKey thresholdsKey = FieldKey.of("thresholds");
    static final FieldKey bucketsKey = FieldKey.of("buckets");
}
