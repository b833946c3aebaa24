/*
 * Gives each thread its own DisplayBuilder for LocalStateStruct, made on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class LocalStateStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(LocalStateStruct.class);
    }
}
