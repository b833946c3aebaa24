/*
 * Supplies the local-state reader for LocalStateParserBase. Only a LocalStateStruct instance is
 * accepted and returned as it is; anything else raises an error naming that expected type.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.LocalStateStruct;

/**
 * The local state
 */
public final class LocalStateOptions extends LocalStateParserBase {

    @Override
    protected final LocalStateStruct parseLocalState(DynamicValue reader) {
        if (reader.isInstanceOf(LocalStateStruct.class))
            return (LocalStateStruct) reader.getValue();
        throw unsupportedArgument(position(), "'LocalStateStruct'");
    }

}
