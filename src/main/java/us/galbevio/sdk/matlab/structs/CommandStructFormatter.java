/*
 * Gives each thread its own DisplayBuilder for CommandStruct, built on that thread's first get and
 * returned unchanged on later gets.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

/**
 * @see us.galbevio.sdk.matlab.structs.CommandStruct#formatter
 */
final class CommandStructFormatter extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return DisplayBuilder.forClass(CommandStruct.class);
    }
}
