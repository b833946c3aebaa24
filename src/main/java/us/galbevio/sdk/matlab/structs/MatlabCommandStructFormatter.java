/*
 * Gives each thread its own DisplayBuilder for the CommandStruct in us.galbevio.sdk.matlab, not
 * the same-named class in this package.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

/**
 * @see us.galbevio.sdk.matlab.CommandStruct
 */
final class MatlabCommandStructFormatter extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return DisplayBuilder.forClass(us.galbevio.sdk.matlab.CommandStruct.class);
    }
}
