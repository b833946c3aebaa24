/*
 * Shared integer checks for option parsers; each failure is reported against the argument's
 * position.
 */
package us.galbevio.sdk.lib;

import java.util.concurrent.TimeUnit;

final class IntOptionParsers
{

  static int parsePositiveInt(DynamicValue input, int position)
  {
    double value;
    // Zero passes; negative values and non-numbers are rejected.
    if(!input.isNumber() 
            || (value = input.getDouble()) < 0.0 
            || !MathUtil.isInteger(value))
      throw ArgParser.unsupportedArgument(position, "positive integer value");

    return (int)value;
  }

  static int parseDelayMillis(DynamicValue input, int position)
  {
    if(!input.isNumber())
      throw ArgParser.unsupportedArgument(position, "delay in seconds");
    // Converts seconds to whole milliseconds; for example, 1500 µs becomes 1 ms because toMillis
    // truncates.
    long micros = TimeUtil.secondsToMicros(input.getDouble());
    return (int) TimeUnit.MICROSECONDS.toMillis(micros);
  }

}
