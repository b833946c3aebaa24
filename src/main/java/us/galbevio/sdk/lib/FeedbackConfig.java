/*
 * Parses feedback requests: a required leading array of FeedbackStruct values followed by an
 * optional Timeout option, both converted by abstract readX methods in a subclass. read resets
 * first, so timeout falls back to pendingTimeout when the option is absent.
 */
package us.galbevio.sdk.lib;

abstract class FeedbackConfig extends ArgParser {

  private static final String[] timeoutKeys = { "Timeout" };
  private static final String[] allKeys = { "Timeout" };

  private MapsFeedbackHandler[] feedbackStructs;
  public final MapsFeedbackHandler[] getFeedbackStructs() { return feedbackStructs; }
  protected abstract MapsFeedbackHandler[] readFeedbackStructs( DynamicValue value );

  private long timeout;
  public final long getTimeout() { return timeout; }
  protected abstract long readTimeout( DynamicValue value );

  private MapsFeedbackHandler[] pendingFeedbackStructs = null;
  /**
   * Protected default, so a subclass can choose the timeout used when no Timeout option is given.
   */
  protected long pendingTimeout = 0;

  /**
   * reset is not final here, so a subclass may override it; read still calls it before init.
   */
  @Override
  public void reset() {
    super.reset();
    feedbackStructs = pendingFeedbackStructs;
    timeout = pendingTimeout;
    setFlags = 0;
  }

  public final void read( final ArgumentList args ) {
    reset();
    init( args );

    requireArgument( "FeedbackStructs" );
    feedbackStructs = readFeedbackStructs( nextArg() );

    parseAll();
  }

  @Override protected final void setOption( String key, DynamicValue value ) {
    if( containsIgnoreCase( key, timeoutKeys ) ) {
      checkNotSetTwice( isSet(0), "Timeout" );
      timeout = readTimeout(value);
      setFlag(0);
      return;
    }
    throw unrecognizedParameter( key, allKeys );
  }

  // bit n marks option n as already given
  private int setFlags = 0;
  private boolean isSet( final int index ) { return ((1 << index) & setFlags) != 0; }
  private void setFlag( final int index ) { setFlags |= (1 << index); }

}
