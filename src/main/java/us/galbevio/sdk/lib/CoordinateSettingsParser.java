/*
 * Parses the world-frame options used by applyCoordinateSettings, including which send path the
 * settings take.
 */
package us.galbevio.sdk.lib;

final class CoordinateSettingsParser extends WorldFrameConfig
{

  {
    // Protocol starts as Mode.TWO, the value for 'TCP', so without a protocol option the settings
    // wait for a checked reply.
    pendingProtocol = Mode.TWO;
  }



  @Override
  protected final TransformType readWorldFrameType(DynamicValue input)
  {
    if(input.isString()) {
      String frame = input.getString();
      // 'None' is accepted as another name for Identity.
      if(equalsEitherIgnoreCase(frame, "Identity", "None"))
        return TransformType.Identity;
      else if(equalsIgnoreCase2(frame, "GravityAlignedRotation"))
        return TransformType.GravityAlignedRotation;
      else if(equalsIgnoreCase2(frame, "CustomTransform"))
        return TransformType.CustomTransform;
    }
    throw unsupportedArgument(position(), "'Identity', 'GravityAlignedRotation', 'CustomTransform'");
  }

  @Override
  protected final int readProtocol(DynamicValue input)
  {
    if(input.isString()) {
      String mode = input.getString();
      // 'UDP' gives Mode.ONE, which applyCoordinateSettings sends without waiting for a reply.
      if(equalsIgnoreCase2(mode, "UDP"))
        return Mode.ONE;
      else if(equalsIgnoreCase2(mode, "TCP"))
        return Mode.TWO;
    }
    throw unsupportedArgument(position(), "'UDP' or 'TCP'");
  }

  @Override
  protected final boolean readUpdateOrientation(DynamicValue input)
  {
    // Unlike the boolean readers in MapsSettingsParser, this rejects anything that isn't a
    // logical.
    if(!input.isBoolean())
      throw ArgParser.unsupportedArgument(position(), "logical");
    return input.asBoolean();
  }

  @Override
  protected final Transform readTransform(DynamicValue input)
  {
    // Parses into the reused transform3, so each call overwrites the previous result.
    return TransformParsers.parse(input, position(), transform3);
  }

  @Override
  protected final int readDelay(DynamicValue input)
  {
    // Delays are given in seconds and stored as whole milliseconds.
    return IntOptionParsers.parseDelayMillis(input, position());
  }

  @Override
  protected final int readNetworkDelay(DynamicValue input)
  {
    return IntOptionParsers.parseDelayMillis(input, position());
  }
  
  private Transform transform3 = Transform.create();
  
}
