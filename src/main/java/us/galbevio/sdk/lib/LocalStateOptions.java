/*
 * Supplies the local-state reader for LocalStateConfig. Only a LocalStateStruct instance is
 * accepted and returned as it is; anything else raises an error naming that expected type.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.LocalStateStruct;

/**
 * The local state
 */
public final class LocalStateOptions extends LocalStateConfig {

    @Override
    protected final LocalStateStruct readLocalState(ArgReader reader) {
        if (reader.isInstanceOf(LocalStateStruct.class))
            return (LocalStateStruct) reader.getObject();
        throw unsupportedArgument(getArgIndex(), "'LocalStateStruct'");
    }

}
