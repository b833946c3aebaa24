/*
 * Per-thread minute-resolution formatter used by MicrosClock.timestampString; its pattern produces
 * no spaces or colons.
 */
package us.galbevio.sdk.lib;

import java.text.SimpleDateFormat;

final class FileNameDateFormat extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm");
    }

}
