/*
 * Gives each thread its own value from DisplayBuilder.forClass(CommandStruct.class) on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class CommandStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(CommandStruct.class);
    }
}
