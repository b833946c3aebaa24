/*
 * Gives each thread its own DisplayBuilder for GainStruct, built on that thread's first get and
 * returned on later gets.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

/**
 * @see us.galbevio.sdk.matlab.structs.GainStruct#formatter
 */
final class GainStructFormatter extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return DisplayBuilder.forClass(GainStruct.class);
    }
}
