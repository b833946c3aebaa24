/*
 * Timeout option that starts at 2000 and converts input through
 * ModuleFeedbackConfig.toTimeoutMillis.
 */
package us.galbevio.sdk.lib;

final class TimeoutOptionParser extends TimeoutConfig
{

  {
    timeout = 2000L;
  }

  @Override
  protected final long readTimeout(DynamicValue input)
  {
    return ModuleFeedbackConfig.toTimeoutMillis(position(), input);
  }

}
