/*
 * Parses encoder settings: a required leading encoder type followed by up to eleven named options.
 * Each option has a field, a getter, a has-method and an abstract readX that the subclass
 * implements to convert the raw DynamicValue. read restores defaults through reset and then
 * parses. setOption sends each key to its readX and records it in the setFlags bitmask, which the
 * has-methods query. The encoder type has no flag because read always assigns it.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

abstract class EncoderSettingsParser extends ArgParser {

  private static final String[] unitsKey = { "Units" };
  private static final String[] ticksPerUnitXKey = { "TicksPerUnitX" };
  private static final String[] ticksPerUnitYKey = { "TicksPerUnitY" };
  private static final String[] ticksPerRevolutionKey = { "TicksPerRevolution" };
  private static final String[] invertAxisXKey = { "InvertAxisX" };
  private static final String[] invertAxisYKey = { "InvertAxisY" };
  private static final String[] invertAxisThetaKey = { "InvertAxisTheta" };
  private static final String[] numOutputsKey = { "NumOutputs" };
  private static final String[] ipAddressKey = { "IpAddress" };
  private static final String[] actionKey = { "Action" };
  /**
   * RateDivisor is accepted as a second key for RateDivider.
   */
  private static final String[] rateDividerKeys = { "RateDivider", "RateDivisor" };
  /**
   * Lists one name per option, without the RateDivisor alias, and is passed to
   * unrecognizedParameter when a key matches nothing.
   */
  private static final String[] allKeys = { "Units", "TicksPerUnitX", "TicksPerUnitY", "TicksPerRevolution", "InvertAxisX", "InvertAxisY", "InvertAxisTheta", "NumOutputs", "IpAddress", "Action", "RateDivider" };

  private MapsEncoderType encoderType;
  public final MapsEncoderType getEncoderType() { return encoderType; }
  protected abstract MapsEncoderType readEncoderType( DynamicValue value );

  private LengthUnit units;
  public final LengthUnit getUnits() { return units; }
  /**
   * True only when Units appeared in the last read; otherwise getUnits returns the null that reset
   * put there.
   */
  public final boolean hasUnits() { return isSet(0); }
  protected abstract LengthUnit readUnits( DynamicValue value );

  private int ticksPerUnitX;
  public final int getTicksPerUnitX() { return ticksPerUnitX; }
  /**
   * Without the option, getTicksPerUnitX returns 0 from reset, so hasTicksPerUnitX is how a caller
   * tells an explicit 0 from an absent option.
   */
  public final boolean hasTicksPerUnitX() { return isSet(1); }
  protected abstract int readTicksPerUnitX( DynamicValue value );

  private int ticksPerUnitY;
  public final int getTicksPerUnitY() { return ticksPerUnitY; }
  public final boolean hasTicksPerUnitY() { return isSet(2); }
  protected abstract int readTicksPerUnitY( DynamicValue value );

  private int ticksPerRevolution;
  public final int getTicksPerRevolution() { return ticksPerRevolution; }
  public final boolean hasTicksPerRevolution() { return isSet(3); }
  protected abstract int readTicksPerRevolution( DynamicValue value );

  private boolean invertAxisX;
  public final boolean isInvertAxisX() { return invertAxisX; }
  public final boolean hasInvertAxisX() { return isSet(4); }
  protected abstract boolean readInvertAxisX( DynamicValue value );

  private boolean invertAxisY;
  public final boolean isInvertAxisY() { return invertAxisY; }
  public final boolean hasInvertAxisY() { return isSet(5); }
  protected abstract boolean readInvertAxisY( DynamicValue value );

  private boolean invertAxisTheta;
  public final boolean isInvertAxisTheta() { return invertAxisTheta; }
  public final boolean hasInvertAxisTheta() { return isSet(6); }
  protected abstract boolean readInvertAxisTheta( DynamicValue value );

  private int numOutputs;
  public final int getNumOutputs() { return numOutputs; }
  public final boolean hasNumOutputs() { return isSet(7); }
  protected abstract int readNumOutputs( DynamicValue value );

  private InetAddress ipAddress;
  public final InetAddress getIpAddress() { return ipAddress; }
  public final boolean hasIpAddress() { return isSet(8); }
  protected abstract InetAddress readIpAddress( DynamicValue value );

  private CompletionAction action;
  public final CompletionAction getAction() { return action; }
  public final boolean hasAction() { return isSet(9); }
  protected abstract CompletionAction readAction( DynamicValue value );

  private int rateDivider;
  public final int getRateDivider() { return rateDivider; }
  public final boolean hasRateDivider() { return isSet(10); }
  protected abstract int readRateDivider( DynamicValue value );

  /**
   * Defaults that reset copies into the live fields; they are private and never reassigned here,
   * so every read starts from null, 0 or false.
   */
  private MapsEncoderType pendingEncoderType = null;
  private LengthUnit pendingUnits = null;
  private int pendingTicksPerUnitX = 0;
  private int pendingTicksPerUnitY = 0;
  private int pendingTicksPerRevolution = 0;
  private boolean pendingInvertAxisX = false;
  private boolean pendingInvertAxisY = false;
  private boolean pendingInvertAxisTheta = false;
  private int pendingNumOutputs = 0;
  private InetAddress pendingIpAddress = null;
  private CompletionAction pendingAction = null;
  private int pendingRateDivider = 0;

  /**
   * Restores every field to its default and clears setFlags, so no has-method reports an option
   * from an earlier read. For example, after a read that gave Units, a following read without it
   * leaves hasUnits false and getUnits null.
   */
  @Override
  public final void reset() {
    super.reset();
    encoderType = pendingEncoderType;
    units = pendingUnits;
    ticksPerUnitX = pendingTicksPerUnitX;
    ticksPerUnitY = pendingTicksPerUnitY;
    ticksPerRevolution = pendingTicksPerRevolution;
    invertAxisX = pendingInvertAxisX;
    invertAxisY = pendingInvertAxisY;
    invertAxisTheta = pendingInvertAxisTheta;
    numOutputs = pendingNumOutputs;
    ipAddress = pendingIpAddress;
    action = pendingAction;
    rateDivider = pendingRateDivider;
    setFlags = 0;
  }

  /**
   * reset must come before init and parsing, or values from the prior call would survive. The
   * positional encoder type is taken with nextArg before parseAll handles the named options.
   */
  public final void read( final ArgumentList args ) {
    reset();
    init( args );

    requireArgument( "EncoderType" );
    encoderType = readEncoderType( nextArg() );

    parseAll();
  }

  /**
   * Key lists are tried in order and the first match wins; a key that matches none throws. The
   * flag index used in each branch must equal the one in its has-method, for example bit 10 for
   * RateDivider.
   */
  @Override protected final void setOption( String key, DynamicValue value ) {
    if( containsIgnoreCase( key, unitsKey ) ) {
      // The duplicate check runs before readUnits, so a repeated Units is checked before its value
      // is converted.
      checkNotSetTwice( isSet(0), "Units" );
      units = readUnits(value);
      // The flag is set only after readUnits returns, so a conversion that throws leaves Units
      // unmarked.
      setFlag(0);
      return;
    }
    else if( containsIgnoreCase( key, ticksPerUnitXKey ) ) {
      checkNotSetTwice( isSet(1), "TicksPerUnitX" );
      ticksPerUnitX = readTicksPerUnitX(value);
      setFlag(1);
      return;
    }
    else if( containsIgnoreCase( key, ticksPerUnitYKey ) ) {
      checkNotSetTwice( isSet(2), "TicksPerUnitY" );
      ticksPerUnitY = readTicksPerUnitY(value);
      setFlag(2);
      return;
    }
    else if( containsIgnoreCase( key, ticksPerRevolutionKey ) ) {
      checkNotSetTwice( isSet(3), "TicksPerRevolution" );
      ticksPerRevolution = readTicksPerRevolution(value);
      setFlag(3);
      return;
    }
    else if( containsIgnoreCase( key, invertAxisXKey ) ) {
      checkNotSetTwice( isSet(4), "InvertAxisX" );
      invertAxisX = readInvertAxisX(value);
      setFlag(4);
      return;
    }
    else if( containsIgnoreCase( key, invertAxisYKey ) ) {
      checkNotSetTwice( isSet(5), "InvertAxisY" );
      invertAxisY = readInvertAxisY(value);
      setFlag(5);
      return;
    }
    else if( containsIgnoreCase( key, invertAxisThetaKey ) ) {
      checkNotSetTwice( isSet(6), "InvertAxisTheta" );
      invertAxisTheta = readInvertAxisTheta(value);
      setFlag(6);
      return;
    }
    else if( containsIgnoreCase( key, numOutputsKey ) ) {
      checkNotSetTwice( isSet(7), "NumOutputs" );
      numOutputs = readNumOutputs(value);
      setFlag(7);
      return;
    }
    else if( containsIgnoreCase( key, ipAddressKey ) ) {
      checkNotSetTwice( isSet(8), "IpAddress" );
      ipAddress = readIpAddress(value);
      setFlag(8);
      return;
    }
    else if( containsIgnoreCase( key, actionKey ) ) {
      checkNotSetTwice( isSet(9), "Action" );
      action = readAction(value);
      setFlag(9);
      return;
    }
    else if( containsIgnoreCase( key, rateDividerKeys ) ) {
      checkNotSetTwice( isSet(10), "RateDivider" );
      rateDivider = readRateDivider(value);
      setFlag(10);
      return;
    }
    throw unrecognizedParameter( key, allKeys );
  }

  // bit n marks option n as already given
  private int setFlags = 0;
  /**
   * For example, setFlag(10) ors in 1 << 10 = 1024 and isSet(10) tests that bit; an int holds bits
   * 0 to 31, and eleven are used here.
   */
  private boolean isSet( final int index ) { return ((1 << index) & setFlags) != 0; }
  private void setFlag( final int index ) { setFlags |= (1 << index); }

}
