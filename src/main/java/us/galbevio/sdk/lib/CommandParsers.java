/*
 * Bundles one instance of each argument parser so a thread can reuse them across calls, and
 * provides a helper that reads a string array and drops an empty final entry.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public final class CommandParsers {
    public final IpSocketAddressParser ipAddressParser = new IpSocketAddressParser();
    public final SingleNameConfig familyNameParser = new SingleNameConfig();
    public final NameFamilyParser familyNamesParser = new NameFamilyParser();
    public final MacAddressParser macParser = new MacAddressParser();
    public final GroupNameParser serialParser = new GroupNameParser();

    static String[] parseStringArray(DynamicValue in, int argumentPosition) {
        if (in.isStringArray()) {
            String[] values = in.getStringArray();
            // Drop a trailing empty entry
            if (values.length == 0)
                return values;
            String last = values[values.length - 1];
            if (last == null || last.isEmpty())
                return Arrays.copyOf(values, values.length - 1);
            return values;
        }
        throw ArgParser.unsupportedArgument(argumentPosition, "string or cell array of strings");
    }
}
