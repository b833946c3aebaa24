/*
 * Gives each thread its own SimpleDateFormat, which is not thread-safe, for the minute part of
 * Clock's unique timestamps.
 */
package us.galbevio.sdk.lib;

import java.text.SimpleDateFormat;

final class FileDateFormatFactory extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm");
    }

}
