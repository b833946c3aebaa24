/*
 * Gives each thread its own value from bju.a(MapsRuntimeStatus.class) on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.bju;

final class MapsRuntimeStatusLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return bju.a(MapsRuntimeStatus.class);
    }
}
