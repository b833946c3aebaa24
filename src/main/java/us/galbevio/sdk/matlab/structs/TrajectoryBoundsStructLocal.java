/*
 * Gives each thread its own value from DisplayBuilder.forClass(TrajectoryBoundsStruct.class) on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class TrajectoryBoundsStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(TrajectoryBoundsStruct.class);
    }
}
