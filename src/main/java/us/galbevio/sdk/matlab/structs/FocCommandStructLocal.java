/*
 * Gives each thread its own value from DisplayBuilder.forClass(FocCommandStruct.class) on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class FocCommandStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(FocCommandStruct.class);
    }
}
