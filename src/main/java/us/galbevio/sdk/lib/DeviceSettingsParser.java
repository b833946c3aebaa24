/*
 * Parses the device options used by applyDeviceSettings; a value of the wrong kind is rejected
 * with unsupportedArgument at its argument position.
 */
package us.galbevio.sdk.lib;

import java.io.File;

final class DeviceSettingsParser extends PositionSourceConfig
{

  @Override
  protected final DeviceType readPositionSourceType(DynamicValue input)
  {
    if(input.isString()) {
      String type = input.getString();
      // Only 'None' and 'Robot' are accepted, ignoring case.
      if(equalsIgnoreCase2(type, "None"))
        return DeviceType.None;
      else if(equalsIgnoreCase2(type, "Robot"))
        return DeviceType.Robot;
    }
    throw unsupportedArgument(position(), "'None', 'Robot'");    
  }

  @Override
  protected final String readFamily(DynamicValue input)
  {
    if (!input.isString())
      throw unsupportedArgument(position(), "device family");
    return input.getString();
  }

  @Override
  protected final String[] readNames(DynamicValue input)
  {
    // Names must arrive as a string array, which is returned as given.
    if (!input.isStringArray())
      throw unsupportedArgument(position(), "cell array of device names");
    return input.getStringArray();
  }

  @Override
  protected final File readHrdfPath(DynamicValue input)
  {
    return InputPathParsers.parseHrdfFile(input, position());
  }

  @Override
  protected final float readUpdateRate(DynamicValue input)
  {
    // Any number is accepted and narrowed to float; no range check is made here.
    if(!input.isNumber())
      throw unsupportedArgument(position(), "acquisition rate in [Hz]");
    return (float) input.getDouble();
  }

}
