/*
 * Gives each thread its own DisplayBuilder for DebugFeedbackStruct, built lazily on the first get
 * and then reused by that thread.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

/**
 * @see us.galbevio.sdk.matlab.structs.DebugFeedbackStruct#formatter
 */
final class DebugFeedbackStructFormatter extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return DisplayBuilder.forClass(DebugFeedbackStruct.class);
    }
}
