/*
 * Gives each thread its own DisplayBuilder for TrajectoryStateStruct, built on that thread's first
 * get and returned on later gets.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

/**
 * @see TrajectoryStateStruct#formatter
 */
final class TrajectoryStateStructFormatter extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return DisplayBuilder.forClass(TrajectoryStateStruct.class);
    }
}
