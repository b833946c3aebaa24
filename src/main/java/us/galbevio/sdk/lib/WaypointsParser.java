/*
 * Null input returns null, which makes createMapStruct only enable the map; any other input must
 * be a double[][][].
 */
package us.galbevio.sdk.lib;

final class WaypointsParser extends WaypointsConfig
{

  @Override
  protected final double[][][] readWaypoints(DynamicValue input)
  {
    if(input.isNull())
      return null;
    if(input.isOfType(double[][][].class))
      return (double[][][]) input.getValue();
    throw unsupportedArgument(position(), "NxMx6 matrix");
  }

}
