/*
 * Gives each thread its own DisplayBuilder for DebugFeedbackStruct, made on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class DebugFeedbackStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(DebugFeedbackStruct.class);
    }
}
