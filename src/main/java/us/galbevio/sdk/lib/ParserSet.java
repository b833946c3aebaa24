/*
 * Bundles one instance of each argument parser; MatlabLookup keeps one set per thread and resets
 * each parser after use.
 */
package us.galbevio.sdk.lib;

public final class ParserSet {

    public final IpAddressArgParser ipAddressParser = new IpAddressArgParser();
    public final FamilyNameArgParser familyNameParser = new FamilyNameArgParser();
    public final FamilyNamesArgParser familyNamesParser = new FamilyNamesArgParser();
    public final MacAddressArgParser macAddressParser = new MacAddressArgParser();

}
