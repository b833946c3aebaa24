/*
 * Per-thread bju.a value built for us.galbevio.sdk.matlab.CommandStruct, not this package's
 * CommandStruct.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.bju;

final class MatlabCommandStructLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return bju.a(us.galbevio.sdk.matlab.CommandStruct.class);
    }
}
