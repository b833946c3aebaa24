/*
 * Parses an argument list that holds only a required waypoints argument, which the subclass's
 * readWaypoints converts to a three-level double array. Any named option is rejected, and read
 * resets the array to null first.
 */
package us.galbevio.sdk.lib;

abstract class WaypointsConfig extends ArgParser {

  private static final String[] noKeys = {};

  private double[][][] waypoints;
  public final double[][][] getWaypoints() { return waypoints; }
  protected abstract double[][][] readWaypoints( DynamicValue value );

  private double[][][] pendingWaypoints = null;

  @Override
  public final void reset() {
    super.reset();
    waypoints = pendingWaypoints;
  }

  public final void read( final ArgumentList args ) {
    reset();
    init( args );

    requireArgument( "waypoints" );
    waypoints = readWaypoints( nextArg() );

    parseAll();
  }

  @Override protected final void setOption( String key, DynamicValue value ) {
    throw unrecognizedParameter( key, noKeys );
  }
}
