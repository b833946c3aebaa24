/*
 * Per-thread SimpleDateFormat with minute resolution, one instance per thread because
 * SimpleDateFormat mutates internal state while formatting.
 */
package us.galbevio.sdk.lib;

import java.text.SimpleDateFormat;

final class MinuteDateFormat extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

}
