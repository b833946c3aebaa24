/*
 * Gives each thread its own value from bju.a(MapsGateConfig.class) on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.bju;

final class MapsGateConfigLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return bju.a(MapsGateConfig.class);
    }
}
