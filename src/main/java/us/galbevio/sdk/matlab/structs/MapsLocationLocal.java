/*
 * Gives each thread its own value from bju.a(MapsLocation.class) on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.bju;

final class MapsLocationLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return bju.a(MapsLocation.class);
    }
}
