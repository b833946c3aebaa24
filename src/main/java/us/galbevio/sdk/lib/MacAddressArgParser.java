/*
 * Turns a string-array argument into MAC addresses, parsing each remaining string with
 * MacAddress.parse in order; non-array values fail as unsupported arguments.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public final class MacAddressArgParser extends MacAddressConfig {

    @Override
    protected final MacAddress[] parseMacAddresses(final DynamicValue arg) {
        final String[] macAddresses;
        if (arg.isStringArray()) {
            String[] data = arg.asStringArray();
            final int lastIndex = data.length - 1;
            // A trailing null or empty entry is dropped, so three entries ending in an empty
            // string keep the first two, while a single empty entry leaves none and fails the
            // emptiness check below.
            if (lastIndex >= 0 && (data[lastIndex] == null || data[lastIndex].isEmpty())) {
                macAddresses = Arrays.copyOf(data, lastIndex);
            } else {
                macAddresses = data;
            }
        } else {
            // catch-all for unsupported arguments
            throw unsupportedArgument(getArgumentIndex(), "string or cell array of strings");
        }

        // Simple validation and parsing
        Check.checkArgument(macAddresses.length > 0, "Mac Addresses can't be empty");
        MacAddress[] result = new MacAddress[macAddresses.length];
        for (int i = 0; i < result.length; ++i) {
            result[i] = MacAddress.parse(macAddresses[i]);

        }
        return result;
    }

}
