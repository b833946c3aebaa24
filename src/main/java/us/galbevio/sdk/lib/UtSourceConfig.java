/*
 * Parses UtSource settings: a required leading UtSourceType and nine optional named settings. Each
 * setting is converted by an abstract readX that the subclass supplies, and setOption stores it
 * and sets its bit in setFlags. read clears everything first, so each call reports only the
 * options from its own argument list.
 */
package us.galbevio.sdk.lib;

abstract class UtSourceConfig extends ArgParser {

  private static final String[] transformKey = { "Transform" };
  /**
   * tt is accepted as a short key for Trigger; both set bit 1, so giving both is a duplicate.
   */
  private static final String[] triggerKeys = { "Trigger", "tt" };
  private static final String[] depthKey = { "Depth" };
  private static final String[] delayKey = { "Delay" };
  private static final String[] windowKey = { "Window" };
  private static final String[] gainKey = { "Gain" };
  private static final String[] samplingFreqDividerKey = { "SamplingFreqDivider" };
  private static final String[] filterKey = { "Filter" };
  private static final String[] pulseVoltageKey = { "PulseVoltage" };
  /**
   * Names reported when a key matches nothing; the tt alias is not included.
   */
  private static final String[] allKeys = { "Transform", "Trigger", "Depth", "Delay", "Window", "Gain", "SamplingFreqDivider", "Filter", "PulseVoltage" };

  private InputSource utSourceType;
  public final InputSource getUtSourceType() { return utSourceType; }
  protected abstract InputSource readUtSourceType( DynamicValue value );

  private Transform transform;
  protected abstract Transform readTransform( DynamicValue value );

  private TriggerMode trigger;
  public final TriggerMode getTrigger() { return trigger; }
  /**
   * True only if Trigger or tt appeared in the last read; otherwise getTrigger returns null.
   */
  public final boolean hasTrigger() { return isSet(1); }
  protected abstract TriggerMode readTrigger( DynamicValue value );

  private int depth;
  public final int getDepth() { return depth; }
  /**
   * Depth and the other int settings are 0 after reset, so hasDepth is how a caller tells an
   * explicit 0 from an absent option.
   */
  public final boolean hasDepth() { return isSet(2); }
  protected abstract int readDepth( DynamicValue value );

  private int delay;
  public final int getDelay() { return delay; }
  public final boolean hasDelay() { return isSet(3); }
  protected abstract int readDelay( DynamicValue value );

  private int window;
  public final int getWindow() { return window; }
  public final boolean hasWindow() { return isSet(4); }
  protected abstract int readWindow( DynamicValue value );

  private int gain;
  public final int getGain() { return gain; }
  public final boolean hasGain() { return isSet(5); }
  protected abstract int readGain( DynamicValue value );

  private int samplingFreqDivider;
  public final int getSamplingFreqDivider() { return samplingFreqDivider; }
  public final boolean hasSamplingFreqDivider() { return isSet(6); }
  protected abstract int readSamplingFreqDivider( DynamicValue value );

  private int filter;
  public final int getFilter() { return filter; }
  public final boolean hasFilter() { return isSet(7); }
  protected abstract int readFilter( DynamicValue value );

  private int pulseVoltage;
  public final int getPulseVoltage() { return pulseVoltage; }
  public final boolean hasPulseVoltage() { return isSet(8); }
  protected abstract int readPulseVoltage( DynamicValue value );

  /**
   * Defaults copied by reset; they are private and never changed here, so every read starts with
   * null or 0.
   */
  private InputSource pendingUtSourceType = null;
  private Transform pendingTransform = null;
  private TriggerMode pendingTrigger = null;
  private int pendingDepth = 0;
  private int pendingDelay = 0;
  private int pendingWindow = 0;
  private int pendingGain = 0;
  private int pendingSamplingFreqDivider = 0;
  private int pendingFilter = 0;
  private int pendingPulseVoltage = 0;

  /**
   * Runs ArgParser's reset, restores each field from its pending default, then clears all nine
   * flags. read depends on this to forget the prior call: a Gain of 5 from one read becomes 0,
   * with hasGain false, on the next read that omits Gain.
   */
  @Override
  public final void reset() {
    super.reset();
    utSourceType = pendingUtSourceType;
    transform = pendingTransform;
    trigger = pendingTrigger;
    depth = pendingDepth;
    delay = pendingDelay;
    window = pendingWindow;
    gain = pendingGain;
    samplingFreqDivider = pendingSamplingFreqDivider;
    filter = pendingFilter;
    pulseVoltage = pendingPulseVoltage;
    setFlags = 0;
  }

  /**
   * The order is reset, init, the positional type, then the options; the type is taken with
   * nextArg before parseAll handles the remaining named options.
   */
  public final void read( final ArgumentList args ) {
    reset();
    init( args );

    requireArgument( "UtSourceType" );
    utSourceType = readUtSourceType( nextArg() );

    parseAll();
  }

  /**
   * Each branch checks for a duplicate before converting and sets the flag only after the
   * conversion returns, so a failing readX leaves its option unmarked. Keys are tried in order and
   * the first matching list wins.
   */
  @Override protected final void setOption( String key, DynamicValue value ) {
    if( containsIgnoreCase( key, transformKey ) ) {
      checkNotSetTwice( isSet(0), "Transform" );
      transform = readTransform(value);
      setFlag(0);
      return;
    }
    else if( containsIgnoreCase( key, triggerKeys ) ) {
      checkNotSetTwice( isSet(1), "Trigger" );
      trigger = readTrigger(value);
      setFlag(1);
      return;
    }
    else if( containsIgnoreCase( key, depthKey ) ) {
      checkNotSetTwice( isSet(2), "Depth" );
      depth = readDepth(value);
      setFlag(2);
      return;
    }
    else if( containsIgnoreCase( key, delayKey ) ) {
      checkNotSetTwice( isSet(3), "Delay" );
      delay = readDelay(value);
      setFlag(3);
      return;
    }
    else if( containsIgnoreCase( key, windowKey ) ) {
      checkNotSetTwice( isSet(4), "Window" );
      window = readWindow(value);
      setFlag(4);
      return;
    }
    else if( containsIgnoreCase( key, gainKey ) ) {
      checkNotSetTwice( isSet(5), "Gain" );
      gain = readGain(value);
      setFlag(5);
      return;
    }
    else if( containsIgnoreCase( key, samplingFreqDividerKey ) ) {
      checkNotSetTwice( isSet(6), "SamplingFreqDivider" );
      samplingFreqDivider = readSamplingFreqDivider(value);
      setFlag(6);
      return;
    }
    else if( containsIgnoreCase( key, filterKey ) ) {
      checkNotSetTwice( isSet(7), "Filter" );
      filter = readFilter(value);
      setFlag(7);
      return;
    }
    else if( containsIgnoreCase( key, pulseVoltageKey ) ) {
      checkNotSetTwice( isSet(8), "PulseVoltage" );
      pulseVoltage = readPulseVoltage(value);
      setFlag(8);
      return;
    }
    throw unrecognizedParameter( key, allKeys );
  }

  // bit n marks option n as already given
  private int setFlags = 0;
  /**
   * For example, Filter uses bit 7, so setFlag(7) ors in 128 and isSet(7) tests 128 & setFlags;
   * bits 0 to 8 are in use.
   */
  private boolean isSet( final int index ) { return ((1 << index) & setFlags) != 0; }
  private void setFlag( final int index ) { setFlags |= (1 << index); }

}
