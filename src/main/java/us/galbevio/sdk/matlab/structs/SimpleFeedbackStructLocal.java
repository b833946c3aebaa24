/*
 * Gives each thread its own DisplayBuilder for SimpleFeedbackStruct, made on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class SimpleFeedbackStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(SimpleFeedbackStruct.class);
    }
}
