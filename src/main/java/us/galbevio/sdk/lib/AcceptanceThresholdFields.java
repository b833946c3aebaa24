/*
 * Builds one FieldKey constant per AcceptanceThresholds field from its camelCase and snake_case names,
 * which writeTo(FieldWriter) uses to label each present value.
 */
package us.galbevio.sdk.lib;

final class AcceptanceThresholdFields {

    static final FieldKey distanceThresholdField = FieldKey
        .of("distanceThreshold", "distance_threshold");
    static final FieldKey angleThresholdField = FieldKey
        .of("angleThreshold", "angle_threshold");
    static final FieldKey minAcceptedDataField = FieldKey
        .of("minAcceptedData", "min_accepted_data");
    static final FieldKey maxAcceptedDataField = FieldKey
        .of("maxAcceptedData", "max_accepted_data");

}
