/*
 * Reads the argument as a list of serial numbers and rejects an empty list, so every group names
 * at least one module.
 */
package us.galbevio.sdk.lib;

public final class GroupNameParser extends SerialNumberConfig {

    @Override
    protected String[] parseSerialNumbers(DynamicValue argument) {
        final String[] serialNumbers = CommandParsers.parseStringArray(argument, getArgumentIndex());
        Preconditions2.checkArgument(serialNumbers.length > 0, "Group must consist of at least one module");
        return serialNumbers;
    }

}
