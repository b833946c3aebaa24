/*
 * Maps the protocol's DeflectionEstimateSource to force estimate modes with display names, so NONE
 * appears as Disabled and an absent value appears as Unknown.
 */
package us.galbevio.sdk.lib;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum ForceEstimateMode {

    Unknown("", null),
    Disabled("Disabled", DeflectionEstimateSource.NONE),
    CurrentEstimate("Current Estimate", DeflectionEstimateSource.CURRENT_ESTIMATE),
    Deflection("Deflection", DeflectionEstimateSource.DEFLECTION),

    ;

    /**
     * hasValue guards the switch, and a present but null value would throw. Any source without a
     * case here falls through to Unknown.
     */
    public static ForceEstimateMode fromProtocol(boolean hasValue, DeflectionEstimateSource protocolValue) {
        if (!hasValue) return Unknown;
        switch (protocolValue) {
            case NONE:
                return Disabled;
            case CURRENT_ESTIMATE:
                return CurrentEstimate;
            case DEFLECTION:
                return Deflection;
        }
        return Unknown;
    }

    @Override
    public final String toString() {
        return string;
    }

    final String string;
    final DeflectionEstimateSource protocolValue;

}
