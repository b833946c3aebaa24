/*
 * The gate algorithm settings of the maps device: the algorithm and, for the mock algorithm, the
 * function it simulates.
 */
package us.galbevio.sdk.lib;

public final class SimulationSettingsBuilder extends FieldMessage<SimulationSettingsBuilder> {

    public SimulationSettingsBuilder setAlgorithm(AlgorithmType value) { return setEnum(1, value); }
    public SimulationSettingsBuilder setMockFunction(ResultType value) { return setEnum(2, value); }

}
