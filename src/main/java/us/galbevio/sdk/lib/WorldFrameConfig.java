/*
 * Parses world-frame settings: a required leading WorldFrameType and five optional named settings.
 * Each value is converted by an abstract readX in the subclass, stored by setOption and marked in
 * the setFlags bitmask that the has-methods query. read calls reset first, which restores defaults
 * from the pending fields, so only options from the current argument list count.
 */
package us.galbevio.sdk.lib;

abstract class WorldFrameConfig extends ArgParser {

  private static final String[] updateOrientationKey = { "UpdateOrientation" };
  private static final String[] transformKey = { "Transform" };
  private static final String[] delayKey = { "Delay" };
  private static final String[] networkDelayKey = { "NetworkDelay" };
  private static final String[] protocolKey = { "Protocol" };
  private static final String[] allKeys = { "UpdateOrientation", "Transform", "Delay", "NetworkDelay", "Protocol" };

  private TransformType worldFrameType;
  public final TransformType getWorldFrameType() { return worldFrameType; }
  protected abstract TransformType readWorldFrameType( DynamicValue value );

  private boolean updateOrientation;
  public final boolean isUpdateOrientation() { return updateOrientation; }
  public final boolean hasUpdateOrientation() { return isSet(0); }
  protected abstract boolean readUpdateOrientation( DynamicValue value );

  private Transform transform;
  public final Transform getTransform() { return transform; }
  public final boolean hasTransform() { return isSet(1); }
  protected abstract Transform readTransform( DynamicValue value );

  private int delay;
  public final int getDelay() { return delay; }
  public final boolean hasDelay() { return isSet(2); }
  protected abstract int readDelay( DynamicValue value );

  private int networkDelay;
  public final int getNetworkDelay() { return networkDelay; }
  public final boolean hasNetworkDelay() { return isSet(3); }
  protected abstract int readNetworkDelay( DynamicValue value );

  private int protocol;
  /**
   * Protocol is tracked with bit 4 but has no has-method; after a read without Protocol,
   * getProtocol returns the value of pendingProtocol.
   */
  public final int getProtocol() { return protocol; }
  protected abstract int readProtocol( DynamicValue value );

  private TransformType pendingWorldFrameType = null;
  private boolean pendingUpdateOrientation = false;
  private Transform pendingTransform = null;
  private int pendingDelay = 0;
  private int pendingNetworkDelay = 0;
  /**
   * Unlike the other defaults this one is protected, so a subclass can change what reset gives to
   * protocol; for example, setting it to 2 makes getProtocol return 2 after a read without
   * Protocol.
   */
  protected int pendingProtocol = 0;

  /**
   * Copies every pending default into its field and clears setFlags; without this, options from a
   * previous read would stay and checkNotSetTwice would treat them as already given.
   */
  @Override
  public final void reset() {
    super.reset();
    worldFrameType = pendingWorldFrameType;
    updateOrientation = pendingUpdateOrientation;
    transform = pendingTransform;
    delay = pendingDelay;
    networkDelay = pendingNetworkDelay;
    protocol = pendingProtocol;
    setFlags = 0;
  }

  /**
   * reset must run before init and parsing; the positional WorldFrameType is taken with nextArg
   * before parseAll handles the named options.
   */
  public final void read( final ArgumentList args ) {
    reset();
    init( args );

    requireArgument( "WorldFrameType" );
    worldFrameType = readWorldFrameType( nextArg() );

    parseAll();
  }

  /**
   * The first matching key list wins, and an unmatched key throws with allKeys. The duplicate
   * check runs before the read and setFlag only after it, so a failing readX leaves its flag
   * clear.
   */
  @Override protected final void setOption( String key, DynamicValue value ) {
    if( containsIgnoreCase( key, updateOrientationKey ) ) {
      checkNotSetTwice( isSet(0), "UpdateOrientation" );
      updateOrientation = readUpdateOrientation(value);
      setFlag(0);
      return;
    }
    else if( containsIgnoreCase( key, transformKey ) ) {
      checkNotSetTwice( isSet(1), "Transform" );
      transform = readTransform(value);
      setFlag(1);
      return;
    }
    else if( containsIgnoreCase( key, delayKey ) ) {
      checkNotSetTwice( isSet(2), "Delay" );
      delay = readDelay(value);
      setFlag(2);
      return;
    }
    else if( containsIgnoreCase( key, networkDelayKey ) ) {
      checkNotSetTwice( isSet(3), "NetworkDelay" );
      networkDelay = readNetworkDelay(value);
      setFlag(3);
      return;
    }
    else if( containsIgnoreCase( key, protocolKey ) ) {
      checkNotSetTwice( isSet(4), "Protocol" );
      protocol = readProtocol(value);
      setFlag(4);
      return;
    }
    throw unrecognizedParameter( key, allKeys );
  }

  // bit n marks option n as already given
  private int setFlags = 0;
  private boolean isSet( final int index ) { return ((1 << index) & setFlags) != 0; }
  private void setFlag( final int index ) { setFlags |= (1 << index); }

}
