/*
 * Turns the group argument into MAC addresses, rejecting an empty list and parsing each entry in
 * order so that the result lines up index for index with the input strings.
 */
package us.galbevio.sdk.lib;

public final class MacAddressParser extends MacAddressConfig {

    @Override
    protected MacAddress[] parseMacAddresses(DynamicValue argument) {
        final String[] addresses = CommandParsers.parseStringArray(argument, getArgumentIndex());
        Preconditions2.checkArgument(addresses.length > 0, "Mac Addresses can't be empty");

        final MacAddress[] macAddresses = new MacAddress[addresses.length];
        for (int i = 0; i < macAddresses.length; i++) {
            macAddresses[i] = MacAddress.parse(addresses[i]);
        }
        return macAddresses;
    }

}
