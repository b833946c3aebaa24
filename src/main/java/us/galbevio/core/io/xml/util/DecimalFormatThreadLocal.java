/*
 * Gives each thread its own US-locale DecimalFormat that writes at most six fraction digits and
 * spells infinity and NaN as "inf" and "nan" on a cloned symbol set.
 */
package us.galbevio.core.io.xml.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

final class DecimalFormatThreadLocal extends ThreadLocal {

    @Override
    protected final Object initialValue() {
        DecimalFormatSymbols symbols = (DecimalFormatSymbols) DecimalFormatSymbols.getInstance(Locale.US).clone();
        symbols.setInfinity("inf");
        symbols.setNaN("nan");
        return new DecimalFormat("0.######", symbols);
    }

}
