/*
 * Accepts only a string and resolves it with Hosts.resolve into an InetAddress.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

final class IpAddressOptionParser extends AddressConfig
{

  @Override
  protected final InetAddress readAddress(DynamicValue input)
  {
    if(!input.isString())
      throw unsupportedArgument(position(), "ip address");
    return Hosts.resolve(input.getString());
  }

}
