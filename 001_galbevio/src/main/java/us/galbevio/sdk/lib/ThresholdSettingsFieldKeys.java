/*
 * Holds the field keys ThresholdSettings writes in a(cjx), each giving the camelCase name and its
 * snake_case spelling.
 */
package us.galbevio.sdk.lib;

final class ThresholdSettingsFieldKeys {

    static final cjk distanceThresholdKey = cjk.a("distanceThreshold", "distance_threshold");
    static final cjk angleThresholdKey = cjk.a("angleThreshold", "angle_threshold");
    static final cjk minAcceptedDataKey = cjk.a("minAcceptedData", "min_accepted_data");
    static final cjk maxAcceptedDataKey = cjk.a("maxAcceptedData", "max_accepted_data");
}
