/*
 * Parses an argument list that must start with an address and allows no named options. read
 * resets, requires the first argument and converts it through the subclass's readAddress, then
 * parses the rest, where every key is rejected.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

abstract class AddressConfig extends ArgParser {

  private InetAddress address;
  public final InetAddress getAddress() { return address; }

  private static final String[] noKeys = {};

  private InetAddress pendingAddress = null;

  @Override
  public final void reset() {
    super.reset();
    address = pendingAddress;
  }

  public final void read( final ArgumentList args ) {
    reset();
    init( args );

    requireArgument( "Address" );
    address = readAddress( nextArg() );

    parseAll();
  }

  @Override protected final void setOption( String key, DynamicValue value ) {
    throw unrecognizedParameter( key, noKeys );
  }
  protected abstract InetAddress readAddress( DynamicValue value );

}
