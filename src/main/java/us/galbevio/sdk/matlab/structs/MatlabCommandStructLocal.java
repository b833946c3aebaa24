/*
 * Per-thread DisplayBuilder made for us.galbevio.sdk.matlab.CommandStruct, not this package's
 * CommandStruct.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class MatlabCommandStructLocal extends ThreadLocal<DisplayBuilder> {
    @Override
    protected final DisplayBuilder initialValue() {
        return DisplayBuilder.forClass(us.galbevio.sdk.matlab.CommandStruct.class);
    }
}
