/*
 * Same conversion as TimeoutOptionParser, but starting from 1000 instead of 2000.
 */
package us.galbevio.sdk.lib;

final class DelayOptionParser extends TimeoutConfig
{

  {
    timeout = 1000L;
  }

  @Override
  protected final long readTimeout(DynamicValue input)
  {
    return ModuleFeedbackConfig.toTimeoutMillis(position(), input);
  }

}
