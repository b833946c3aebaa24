/*
 * Parses an argument list whose only accepted option is Timeout and which takes no positional
 * argument. read resets state, hands the list to ArgParser and parses every option. A Timeout
 * value is converted by the subclass's readTimeout and kept in pendingTimeout.
 */
package us.galbevio.sdk.lib;

abstract class TimeoutConfig extends ArgParser {

  private static final String[] timeoutKeys = { "Timeout" };
  private static final String[] allKeys = { "Timeout" };

  private long pendingTimeout;
  protected long timeout = 0;
  public final long getTimeout() { return pendingTimeout; }

  @Override
  public final void reset() {
    super.reset();
    // Each read starts pendingTimeout from the current value of timeout.
    pendingTimeout = timeout;
    setFlags = 0;
  }

  public final void read( final ArgumentList args ) {
    reset();
    init( args );

    parseAll();
  }

  @Override protected final void setOption( String key, DynamicValue value ) {
    if( containsIgnoreCase( key, timeoutKeys ) ) {
      checkNotSetTwice( isSet(0), "Timeout" );
      pendingTimeout = readTimeout(value);
      setFlag(0);
      return;
    }
    throw unrecognizedParameter( key, allKeys );
  }
  protected abstract long readTimeout( DynamicValue value );

  // bit n marks option n as already given
  private int setFlags = 0;
  private boolean isSet( final int index ) { return ((1 << index) & setFlags) != 0; }
  private void setFlag( final int index ) { setFlags |= (1 << index); }

}
