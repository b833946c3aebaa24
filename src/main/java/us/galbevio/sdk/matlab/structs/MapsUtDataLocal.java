/*
 * Gives each thread its own value from bju.a(MapsUtData.class) on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.bju;

final class MapsUtDataLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return bju.a(MapsUtData.class);
    }
}
