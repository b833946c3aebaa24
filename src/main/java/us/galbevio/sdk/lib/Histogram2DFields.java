/*
 * Holds FieldKey names for Histogram2D's fields; the x and y keys pair a camelCase name with an
 * underscore-separated form.
 */
package us.galbevio.sdk.lib;

final class Histogram2DFields {

    static final FieldKey xThresholdsKey = FieldKey.of("xThresholds", "x_thresholds");

    static final FieldKey yThresholdsKey = FieldKey.of("yThresholds", "y_thresholds");

    static final FieldKey bucketsKey = FieldKey.of("buckets");

}
