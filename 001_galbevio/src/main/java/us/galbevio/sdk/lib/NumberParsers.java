package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

final class NumberParsers {

    static int parsePositiveInt(final ArgReader value, final int name) {
        if (!value.isNumber())
            throw ArgErrors.invalidValue(name, "positive integer value");

        final double doubleValue = value.toDouble();
        if (!(doubleValue >= 0) || !Numbers.isInteger(doubleValue))
            throw ArgErrors.invalidValue(name, "positive integer value");

        return (int) doubleValue;
    }

    // Parses a delay given in seconds and returns it in milliseconds
    static int parseDelayMillis(final ArgReader value, final int name) {
        if (!value.isNumber())
            throw ArgErrors.invalidValue(name, "delay in seconds");

        final long micros = TimeConversion.secondsToMicros(value.toDouble());
        return (int) TimeUnit.MICROSECONDS.toMillis(micros);
    }

}
