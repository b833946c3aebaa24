/*
 * Parses the options for applyTestSettings. Algorithm and mock function names are matched ignoring
 * case, and anything else throws unsupportedArgument listing the accepted names.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.MapsGateConfig;

final class SimulationSettingsParser extends AlgorithmConfig
{

  @Override
  protected final AlgorithmType readAlgorithm(DynamicValue input)
  {
    if(input.isString()) {
      String type = input.getString();
      if(equalsIgnoreCase2(type, "EchoToEcho"))
        return AlgorithmType.EchoToEcho;
      else if(equalsIgnoreCase2(type, "MockFunction"))
        return AlgorithmType.MockFunction;
      else if(equalsIgnoreCase2(type, "Standard"))
        return AlgorithmType.Standard;
    }
    throw unsupportedArgument(position(), "'Standard', 'EchoToEcho', 'MockFunction'");
  }

  @Override
  protected final ResultType readMockFunction(DynamicValue input)
  {
    if(input.isString()) {
      String type = input.getString();
      // Only 'NoResult' and 'GaussianBump' are accepted.
      if(equalsIgnoreCase2(type, "NoResult"))
        return ResultType.NoResult;
      else if(equalsIgnoreCase2(type, "GaussianBump"))
        return ResultType.GaussianBump;
    }
    throw unsupportedArgument(position(), "'NoResult', 'GaussianBump'");
  }

  @Override
  protected final MapsGateConfig readGateConfig(DynamicValue input)
  {
    // The gate config must already be a MapsGateConfig object. It is returned by reference, and
    // applyTestSettings later calls its onSettings on the shared request settings.
    if(input.isOfType(MapsGateConfig.class))
      return (MapsGateConfig) input.getValue();
    throw unsupportedArgument(position(), "MapsGateConfig");
  }

 
}
