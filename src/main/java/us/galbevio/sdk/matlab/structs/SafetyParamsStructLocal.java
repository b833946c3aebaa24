/*
 * Gives each thread its own DisplayBuilder for SafetyParamsStruct, made on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class SafetyParamsStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(SafetyParamsStruct.class);
    }
}
