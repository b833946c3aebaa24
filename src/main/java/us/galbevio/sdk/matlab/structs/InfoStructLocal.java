/*
 * Gives each thread its own DisplayBuilder for InfoStruct, made on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class InfoStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(InfoStruct.class);
    }
}
