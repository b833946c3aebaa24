/*
 * Gives each thread its own value from bju.a(FullFeedbackStruct.class) on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.bju;

final class FullFeedbackStructLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return bju.a(FullFeedbackStruct.class);
    }
}
