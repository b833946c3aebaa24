/*
 * Parses algorithm settings: a required leading AlgorithmType plus optional GateConfig and
 * MockFunction options, each converted by a subclass readX method. read resets the fields to null
 * and clears setFlags, takes the positional algorithm, then parses the options. setOption marks
 * bit 0 for GateConfig and bit 1 for MockFunction, and the has-methods report those bits.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.MapsGateConfig;

abstract class AlgorithmConfig extends ArgParser {

  private static final String[] gateConfigKey = { "GateConfig" };
  /**
   * Function is accepted as a shorter key for MockFunction; both share bit 1, so giving both is a
   * duplicate.
   */
  private static final String[] mockFunctionKeys = { "MockFunction", "Function" };
  private static final String[] allKeys = { "GateConfig", "MockFunction" };

  private AlgorithmType algorithm;
  public final AlgorithmType getAlgorithm() { return algorithm; }
  protected abstract AlgorithmType readAlgorithm( DynamicValue value );

  private MapsSettingsHandler gateConfig;
  public final MapsSettingsHandler getGateConfig() { return gateConfig; }
  public final boolean hasGateConfig() { return isSet(0); }
  /**
   * The MapsGateConfig returned here is stored in the GateConfig field, so it must be assignable
   * to GateConfig.
   */
  protected abstract MapsGateConfig readGateConfig( DynamicValue value );

  private ResultType mockFunction;
  public final ResultType getMockFunction() { return mockFunction; }
  public final boolean hasMockFunction() { return isSet(1); }
  protected abstract ResultType readMockFunction( DynamicValue value );

  private AlgorithmType pendingAlgorithm = null;
  private MapsSettingsHandler pendingGateConfig = null;
  private ResultType pendingMockFunction = null;

  @Override
  public final void reset() {
    super.reset();
    algorithm = pendingAlgorithm;
    gateConfig = pendingGateConfig;
    mockFunction = pendingMockFunction;
    setFlags = 0;
  }

  public final void read( final ArgumentList args ) {
    reset();
    init( args );

    requireArgument( "Algorithm" );
    algorithm = readAlgorithm( nextArg() );

    parseAll();
  }

  /**
   * Unknown keys throw with allKeys, which lists GateConfig and MockFunction but not the Function
   * alias.
   */
  @Override protected final void setOption( String key, DynamicValue value ) {
    if( containsIgnoreCase( key, gateConfigKey ) ) {
      checkNotSetTwice( isSet(0), "GateConfig" );
      gateConfig = readGateConfig(value);
      setFlag(0);
      return;
    }
    else if( containsIgnoreCase( key, mockFunctionKeys ) ) {
      checkNotSetTwice( isSet(1), "MockFunction" );
      mockFunction = readMockFunction(value);
      setFlag(1);
      return;
    }
    throw unrecognizedParameter( key, allKeys );
  }

  // bit n marks option n as already given
  private int setFlags = 0;
  private boolean isSet( final int index ) { return ((1 << index) & setFlags) != 0; }
  private void setFlag( final int index ) { setFlags |= (1 << index); }

}
