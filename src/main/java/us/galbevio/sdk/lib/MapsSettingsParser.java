/*
 * Turns the user's MAPS option values into typed settings that applyMapsSettings reads later.
 * Names are matched against a fixed list, ignoring case. Any other input, including a non-string,
 * throws unsupportedArgument naming the accepted values.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;

final class MapsSettingsParser extends EncoderSettingsParser
{

  @Override
  protected final MapsEncoderType readEncoderType(DynamicValue input)
  {
    if(input.isString()) {
      String type = input.getString();
      // 'Quadrature' maps to MapsEncoderType.IoBoardQuadrature; the other two names map to constants
      // spelled the same.
      if(equalsIgnoreCase2(type, "None"))
        return MapsEncoderType.None;
      else if(equalsIgnoreCase2(type, "Quadrature"))
        return MapsEncoderType.IoBoardQuadrature;
      else if(equalsIgnoreCase2(type, "Zetec"))
        return MapsEncoderType.Zetec;
    }
    throw unsupportedArgument(position(), "'None', 'Quadrature', 'Zetec'");
  }

  @Override
  protected final CompletionAction readAction(DynamicValue input)
  {
    if(input.isString()) {
      String action = input.getString();
      // Action names map one-to-one onto CompletionAction constants with the same spelling.
      if(equalsIgnoreCase2(action, "ConfigureAndStart"))
        return CompletionAction.ConfigureAndStart;
      else if(equalsIgnoreCase2(action, "ZeroAndStop"))
        return CompletionAction.ZeroAndStop;
      else if(equalsIgnoreCase2(action, "FinishScan"))
        return CompletionAction.FinishScan;
    }
    throw unsupportedArgument(position(), "'ConfigureAndStart', 'ZeroAndStop', 'FinishScan'");
  }

  @Override
  protected final InetAddress readIpAddress(DynamicValue input)
  {
    // Same rule as IpAddressOptionParser: strings only, resolved with Hosts.resolve.
    if(!input.isString())
      throw unsupportedArgument(position(), "ip address");
    return Hosts.resolve(input.getString());
  }

  @Override
  protected final LengthUnit readUnits(DynamicValue input)
  {
    if(input.isString()) {
      String unit = input.getString();
      // Each unit accepts its full name or its abbreviation; for example, 'MM' and 'millimeters'
      // both give Millimeters.
      if(equalsEitherIgnoreCase(unit, "meters", "m"))
        return LengthUnit.Meters;
      else if(equalsEitherIgnoreCase(unit, "millimeters", "mm"))
        return LengthUnit.Millimeters;
      else if(equalsEitherIgnoreCase(unit, "inches", "in"))
        return LengthUnit.Inches;
    }
    throw unsupportedArgument(position(), "'meters/m', 'millimeters/mm', or 'inches/in'");
  }

  @Override
  protected final int readRateDivider(DynamicValue input)
  {
    // All integer options here go through parsePositiveInt, so 0 is accepted and a negative value
    // is rejected.
    return IntOptionParsers.parsePositiveInt(input, position());
  }

  @Override
  protected final int readTicksPerUnitX(DynamicValue input)
  {
    return IntOptionParsers.parsePositiveInt(input, position());
  }

  @Override
  protected final int readTicksPerUnitY(DynamicValue input)
  {
    return IntOptionParsers.parsePositiveInt(input, position());
  }

  @Override
  protected final int readTicksPerRevolution(DynamicValue input)
  {
    return IntOptionParsers.parsePositiveInt(input, position());
  }

  @Override
  protected final boolean readInvertAxisX(DynamicValue input)
  {
    // Booleans are read with asBoolean and no type check, unlike readUpdateOrientation in
    // CoordinateSettingsParser, which requires a logical.
    return input.asBoolean();
  }

  @Override
  protected final boolean readInvertAxisY(DynamicValue input)
  {
    return input.asBoolean();
  }

  @Override
  protected final boolean readInvertAxisTheta(DynamicValue input)
  {
    return input.asBoolean();
  }

  @Override
  protected final int readNumOutputs(DynamicValue input)
  {
    return IntOptionParsers.parsePositiveInt(input, position());
  }

}
