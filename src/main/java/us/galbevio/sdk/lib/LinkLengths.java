/*
 * Length values for links: a fixed base plus a linear term for each extension, with the extension
 * scaled by 39.3701 per meter.
 */
package us.galbevio.sdk.lib;

public abstract class LinkLengths implements KinematicBody {

    static double computeLength(double extension) {
        // For example, an extension of 0 gives 0.054 + 0.0043636 = 0.0583636.
        return 0.054 + convertToInches(extension + 0.);
    }

    static double computeTotalLength(double extension1, double extension2) {
        return 0.122 + convertToInches(extension1 + 0.) + convertToInches(extension2 + 0);
    }

    private static double convertToInches(double length) {
        double inches = length * 39.3701;
        return (inches*0.0142836) + 0.0043636;
    }

}
