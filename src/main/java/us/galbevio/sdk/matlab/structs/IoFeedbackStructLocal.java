/*
 * Gives each thread its own DisplayBuilder for IoFeedbackStruct, made on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class IoFeedbackStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(IoFeedbackStruct.class);
    }
}
