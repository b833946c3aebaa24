/*
 * Gives each thread its own DisplayBuilder for MobileFeedbackStruct, made on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class MobileFeedbackStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(MobileFeedbackStruct.class);
    }
}
