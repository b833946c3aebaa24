/*
 * Gives each thread its own DisplayBuilder for FullFeedbackStruct, made on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class FullFeedbackStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(FullFeedbackStruct.class);
    }
}
