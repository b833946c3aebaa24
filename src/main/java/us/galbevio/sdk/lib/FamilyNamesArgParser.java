/*
 * Reads families and names from string-array arguments and then checks that they can be paired.
 * Both hooks drop a trailing null or empty element, so an array of three strings ending in an
 * empty one yields two strings.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;

public final class FamilyNamesArgParser extends FamilyNamesParser {

    @Override
    protected final String[] parseFamilies(final DynamicValue arg) {
        // Expect cell array
        if (arg.isStringArray()) {
            String[] data = arg.asStringArray();
            final int lastIndex = data.length - 1;
            if (lastIndex >= 0 && (data[lastIndex] == null || data[lastIndex].isEmpty())) {
                return Arrays.copyOf(data, lastIndex);
            } else {
                return data;
            }
        }

        // catch-all for unsupported arguments
        throw unsupportedArgument(getIndex(), "string or cell array of strings");
    }

    @Override
    protected final String[] parseNames(final DynamicValue arg) {
        // Expect cell array
        if (arg.isStringArray()) {
            String[] data = arg.asStringArray();
            final int lastIndex = data.length - 1;
            if (lastIndex >= 0 && (data[lastIndex] == null || data[lastIndex].isEmpty())) {
                return Arrays.copyOf(data, lastIndex);
            } else {
                return data;
            }
        }

        // catch-all for unsupported arguments
        throw unsupportedArgument(getIndex(), "string or cell array of strings");
    }

    @Override
    public final void parse(final ArgumentList args) {
        super.parse(args);
        // Runs after the base parse, so the trimmed arrays are checked: at least one name, and
        // either one family shared by all names or one family per name; one family with three
        // names passes, two families with three names fail.
        Check.checkArgument(super.getNames().length > 0, "Group must consist of at least one module");
        Check.checkArgument(super.getFamilies().length == 1
                        || super.getFamilies().length == super.getNames().length,
                "Expected single family name or same dimensions as names");
    }

}
