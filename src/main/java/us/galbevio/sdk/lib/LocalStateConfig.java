/*
 * Accepts a local state argument only when it is a LocalStateStruct and returns that struct as is;
 * any other type throws an error naming the argument position.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.LocalStateStruct;

public final class LocalStateConfig extends LocalStateParserBase {

    @Override
    protected final LocalStateStruct parseLocalState(DynamicValue in) {
        if (in.isOfType(LocalStateStruct.class))
            return (LocalStateStruct) in.getValue();
        throw unsupportedArgument(position(), "'LocalStateStruct'");
    }
}
