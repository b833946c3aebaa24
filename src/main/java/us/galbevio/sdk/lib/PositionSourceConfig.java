/*
 * Parses position-source settings: a required leading DeviceType followed by optional Family,
 * Names, HrdfPath and UpdateRate. The subclass converts each raw DynamicValue through its readX
 * method. setOption stores the result and marks its bit in setFlags, which the has-methods read.
 * read always calls reset first, so every call starts from null or zero defaults.
 */
package us.galbevio.sdk.lib;

import java.io.File;

abstract class PositionSourceConfig extends ArgParser {

  private static final String[] familyKey = { "Family" };
  private static final String[] namesKey = { "Names" };
  private static final String[] hrdfPathKey = { "HrdfPath" };
  /**
   * AcquisitionRate is accepted as a second key for UpdateRate and shares its flag, so giving both
   * is a duplicate.
   */
  private static final String[] updateRateKeys = { "UpdateRate", "AcquisitionRate" };
  /**
   * Only the primary names are listed here, for the unrecognized-key error.
   */
  private static final String[] allKeys = { "Family", "Names", "HrdfPath", "UpdateRate" };

  private DeviceType positionSourceType;
  public final DeviceType getPositionSourceType() { return positionSourceType; }
  protected abstract DeviceType readPositionSourceType( DynamicValue value );

  private String family;
  public final String getFamily() { return family; }
  public final boolean hasFamily() { return isSet(0); }
  protected abstract String readFamily( DynamicValue value );

  private String[] names;
  /**
   * Returns the same array reference that readNames produced, not a copy.
   */
  public final String[] getNames() { return names; }
  public final boolean hasNames() { return isSet(1); }
  protected abstract String[] readNames( DynamicValue value );

  private File hrdfPath;
  public final File getHrdfPath() { return hrdfPath; }
  public final boolean hasHrdfPath() { return isSet(2); }
  protected abstract File readHrdfPath( DynamicValue value );

  private float updateRate;
  public final float getUpdateRate() { return updateRate; }
  /**
   * updateRate is 0 when the option is absent, so hasUpdateRate is what separates absent from an
   * explicit 0.
   */
  public final boolean hasUpdateRate() { return isSet(3); }
  protected abstract float readUpdateRate( DynamicValue value );

  private DeviceType pendingPositionSourceType = null;
  private String pendingFamily = null;
  private String[] pendingNames = null;
  private File pendingHrdfPath = null;
  private float pendingUpdateRate = 0;

  @Override
  public final void reset() {
    super.reset();
    positionSourceType = pendingPositionSourceType;
    family = pendingFamily;
    names = pendingNames;
    hrdfPath = pendingHrdfPath;
    updateRate = pendingUpdateRate;
    setFlags = 0;
  }

  /**
   * reset runs before init so nothing from an earlier read survives. The positional type is taken
   * with nextArg before parseAll handles the named options.
   */
  public final void read( final ArgumentList args ) {
    reset();
    init( args );

    requireArgument( "PositionSourceType" );
    positionSourceType = readPositionSourceType( nextArg() );

    parseAll();
  }

  /**
   * The first matching key list wins; bits 0 to 3 used here must match the has-methods above.
   */
  @Override protected final void setOption( String key, DynamicValue value ) {
    if( containsIgnoreCase( key, familyKey ) ) {
      checkNotSetTwice( isSet(0), "Family" );
      family = readFamily(value);
      setFlag(0);
      return;
    }
    else if( containsIgnoreCase( key, namesKey ) ) {
      checkNotSetTwice( isSet(1), "Names" );
      names = readNames(value);
      setFlag(1);
      return;
    }
    else if( containsIgnoreCase( key, hrdfPathKey ) ) {
      checkNotSetTwice( isSet(2), "HrdfPath" );
      hrdfPath = readHrdfPath(value);
      setFlag(2);
      return;
    }
    else if( containsIgnoreCase( key, updateRateKeys ) ) {
      checkNotSetTwice( isSet(3), "UpdateRate" );
      updateRate = readUpdateRate(value);
      setFlag(3);
      return;
    }
    throw unrecognizedParameter( key, allKeys );
  }

  // bit n marks option n as already given
  private int setFlags = 0;
  private boolean isSet( final int index ) { return ((1 << index) & setFlags) != 0; }
  private void setFlag( final int index ) { setFlags |= (1 << index); }

}
