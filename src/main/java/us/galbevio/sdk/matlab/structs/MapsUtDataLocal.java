/*
 * Gives each thread its own DisplayBuilder on first get().
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.DisplayBuilder;

final class MapsUtDataLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return DisplayBuilder.forClass(MapsUtData.class);
    }
}
