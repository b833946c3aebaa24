/*
 * Gives each thread its own DecimalFormat with US symbols and at most six fraction digits, so
 * 1.23456789 prints as "1.234568", 2.0 prints as "2", and infinity and NaN print as inf and nan.
 */
package us.galbevio.sdk.lib;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

final class DecimalFormatHolder extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        // DecimalFormat is marked as not being thread safe
        DecimalFormatSymbols symbols = (DecimalFormatSymbols) DecimalFormatSymbols.getInstance(Locale.US).clone();
        // The symbols were cloned first, so these changes stay out of the instance returned by
        // getInstance.
        symbols.setInfinity("inf");
        symbols.setNaN("nan");
        return new DecimalFormat("0.######", symbols);
    }

}
