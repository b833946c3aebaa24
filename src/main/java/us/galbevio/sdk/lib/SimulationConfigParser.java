/*
 * Maps string arguments onto the control algorithm and mock result enums, and accepts a
 * MapsGateConfig object as the gate configuration. Each method reads one argument and either
 * returns the value or throws an error naming the accepted choices.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.MapsGateConfig;

final class SimulationConfigParser extends ControlAlgorithmSettings {

    @Override
    protected final AlgorithmType parseAlgorithm(ArgReader args) {
        // A non-string argument falls through to the error below, as does any word outside the
        // three listed names.
        if (args.isString()) {
            String value = args.readString();
            if (matches(value, "EchoToEcho"))
                return AlgorithmType.EchoToEcho;
            if (matches(value, "MockFunction"))
                return AlgorithmType.MockFunction;
            if (matches(value, "Standard"))
                return AlgorithmType.Standard;
        }
        throw error(argIndex(), "'Standard', 'EchoToEcho', 'MockFunction'");
    }

    @Override
    protected final ResultType parseMockFunction(ArgReader args) {
        // Only "NoResult" and "GaussianBump" are recognised; everything else reaches the error
        // listing both.
        if (args.isString()) {
            String value = args.readString();
            if (matches(value, "NoResult"))
                return ResultType.NoResult;
            if (matches(value, "GaussianBump"))
                return ResultType.GaussianBump;
        }
        throw error(argIndex(), "'NoResult', 'GaussianBump'");
    }

    @Override
    protected final FeedbackSink parseGateConfig(ArgReader args) {
        // The object is returned unchanged as a FeedbackSink, so MapsGateConfig must be a subtype
        // of it; any other object type is rejected.
        if (args.isInstanceOf(MapsGateConfig.class)) {
            return (MapsGateConfig) args.readObject();
        }
        throw error(argIndex(), "MapsGateConfig");
    }

}
