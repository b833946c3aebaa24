package us.galbevio.sdk.lib;

final class TimeVectorParser extends TimeVectorValidator {

    @Override
    protected final double[] readValues(DynamicValue input) {

        // Try to quick load into cached buffer
        double[] t = null;
        if (input.isNumber()){
            t = timeBuffer;
            t[0] = input.getDouble();

        } else if (input.isNumericArray()) {
            t = input.getDoubleArray();
        }

        // If couldn't load, fail
        if (t == null) {
            throw unsupportedArgument(getIndex(), "time of vector of times along a trajectory");
        }

        return t;
    }

    // Cached time vector place-holder for when a single time is set as input
    private double[] timeBuffer = new double[1];

}
