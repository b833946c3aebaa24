/*
 * Gives each thread its own DisplayBuilder for SimpleFeedbackStruct, built lazily on the first get
 * and then reused by that thread.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

/**
 * @see us.galbevio.sdk.matlab.structs.SimpleFeedbackStruct#formatter
 */
final class SimpleFeedbackStructFormatter extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return DisplayBuilder.forClass(SimpleFeedbackStruct.class);
    }
}
