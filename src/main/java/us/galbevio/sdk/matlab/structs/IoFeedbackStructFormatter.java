/*
 * Gives each thread its own DisplayBuilder for IoFeedbackStruct, built on the first get;
 * IoFeedbackStruct.toString clears and reuses it.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

/**
 * @see us.galbevio.sdk.matlab.structs.IoFeedbackStruct#formatter
 */
final class IoFeedbackStructFormatter extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return DisplayBuilder.forClass(IoFeedbackStruct.class);
    }
}
