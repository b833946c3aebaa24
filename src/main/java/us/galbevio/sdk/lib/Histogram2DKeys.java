/*
 * Lists the JSON keys for Histogram2D: the threshold keys carry both a camelCase and a snake_case
 * spelling, while buckets has one.
 */
package us.galbevio.sdk.lib;

/**
 * JSON field names of Histogram2D.
 */
final class Histogram2DKeys {
    static final FieldKey xThresholdsKey = FieldKey.of("xThresholds", "x_thresholds");
    static final FieldKey yThresholdsKey = FieldKey.of("yThresholds", "y_thresholds");
    static final FieldKey bucketsKey = FieldKey.of("buckets");
}
