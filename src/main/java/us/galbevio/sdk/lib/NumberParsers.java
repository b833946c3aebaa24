/*
 * Shared number checks: whole non-negative numbers, and delays given in seconds converted to
 * milliseconds. Bad input raises an unsupported-argument error tagged with the argument index.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

final class NumberParsers {

    static int parsePositiveInt(final DynamicValue value, final int name) {
        if (!value.isNumber())
            throw ArgErrors.unsupportedArgument(name, "positive integer value");

        final double doubleValue = value.getDouble();
        // Zero is accepted. NaN fails the >= test, and 2.5 and -1 are rejected, while 3.0 gives 3.
        if (!(doubleValue >= 0) || !Numbers.isInteger(doubleValue))
            throw ArgErrors.unsupportedArgument(name, "positive integer value");

        return (int) doubleValue;
    }

    // Parses a delay given in seconds and returns it in milliseconds
    static int parseDelayMillis(final DynamicValue value, final int name) {
        if (!value.isNumber())
            throw ArgErrors.unsupportedArgument(name, "delay in seconds");

        final long micros = TimeUtil.secondsToMicros(value.getDouble());
        // toMillis truncates, so 1,500 µs becomes 1 ms, and 1.5 s becomes 1,500,000 µs and then
        // 1500 ms.
        return (int) TimeUnit.MICROSECONDS.toMillis(micros);
    }

}
