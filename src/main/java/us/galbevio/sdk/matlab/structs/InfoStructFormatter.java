/*
 * Gives each thread its own DisplayBuilder for InfoStruct, built on that thread's first get and
 * returned on later gets.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

/**
 * @see us.galbevio.sdk.matlab.structs.InfoStruct#formatter
 */
final class InfoStructFormatter extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return DisplayBuilder.forClass(InfoStruct.class);
    }
}
