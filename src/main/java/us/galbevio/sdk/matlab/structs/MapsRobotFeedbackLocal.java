/*
 * Gives each thread its own value from bju.a(MapsRobotFeedback.class) on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.bju;

final class MapsRobotFeedbackLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return bju.a(MapsRobotFeedback.class);
    }
}
