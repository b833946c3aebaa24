/*
 * Builds one dcs constant per AcceptanceThresholds field from its camelCase and snake_case names,
 * which a(ddf) uses to label each present value.
 */
package us.galbevio.sdk.lib;

final class AcceptanceThresholdFields {

    static final dcs distanceThresholdField = dcs
        .a("distanceThreshold", "distance_threshold");
    static final dcs angleThresholdField = dcs
        .a("angleThreshold", "angle_threshold");
    static final dcs minAcceptedDataField = dcs
        .a("minAcceptedData", "min_accepted_data");
    static final dcs maxAcceptedDataField = dcs
        .a("maxAcceptedData", "max_accepted_data");

}
