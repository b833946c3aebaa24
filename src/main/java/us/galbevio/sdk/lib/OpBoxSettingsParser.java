/*
 * Parses the acquisition options sent by applyOpBoxSettings. Names are matched ignoring case, and
 * integer options go through parsePositiveInt. A transform is parsed into one reused Transform.
 */
package us.galbevio.sdk.lib;

final class OpBoxSettingsParser extends UtSourceConfig
{

  @Override
  protected final InputSource readUtSourceType(DynamicValue input)
  {
    if(input.isString()) {
      String type = input.getString();
      if(equalsIgnoreCase2(type, "None"))
        return InputSource.None;
      else if(equalsIgnoreCase2(type, "OpBox"))
        return InputSource.OpBox;
      else if(equalsIgnoreCase2(type, "Mock"))
        return InputSource.Mock;
    }
    throw unsupportedArgument(position(), "'None', 'OpBox', 'Mock'");
  }

  @Override
  protected final TriggerMode readTrigger(DynamicValue input)
  {
    if(input.isString()) {
      String type = input.getString();
      // Each trigger mode has two accepted spellings; for example, 'pulse_echo' and 'PR' both give
      // TriggerMode.PR.
      if(equalsEitherIgnoreCase(type, "TT", "PITCH_CATCH"))
        return TriggerMode.TT;
      else if(equalsEitherIgnoreCase(type, "PR", "PULSE_ECHO"))
        return TriggerMode.PR;
    }
    throw unsupportedArgument(position(), "'PITCH_CATCH/TT' or 'PULSE_ECHO/PR'");
  }



  @Override
  protected final Transform readTransform(DynamicValue input)
  {
    // Requires a 4x4 numeric matrix, which is copied into transform2.
    if(!input.isNumericMatrixOfSize(4, 4))
      throw unsupportedArgument(position(), "4x4 transformation matrix");
    MatrixParsers.copyTo(input.getDoubleMatrix(), transform2);
    // A matrix that fails Transforms.isRotation only prints a warning to standard error and is
    // still returned.
    if(!Transforms.isRotation(transform2))
      System.err.println("Warning: input is not a valid SO3 rotation matrix (det != 1)");
    // The same transform2 instance is returned on every call, so a later parse overwrites the
    // values an earlier caller received.
    return transform2;
  }

  @Override
  protected final int readDepth(DynamicValue input)
  {
    // Zero passes for every integer option; negatives and non-numbers throw.
    return IntOptionParsers.parsePositiveInt(input, position());
  }

  @Override
  protected final int readDelay(DynamicValue input)
  {
    return IntOptionParsers.parsePositiveInt(input, position());
  }

  @Override
  protected final int readWindow(DynamicValue input)
  {
    return IntOptionParsers.parsePositiveInt(input, position());
  }

  @Override
  protected final int readGain(DynamicValue input)
  {
    return IntOptionParsers.parsePositiveInt(input, position());
  }

  @Override
  protected final int readSamplingFreqDivider(DynamicValue input)
  {
    return IntOptionParsers.parsePositiveInt(input, position());
  }

  @Override
  protected final int readFilter(DynamicValue input)
  {
    return IntOptionParsers.parsePositiveInt(input, position());
  }

  @Override
  protected final int readPulseVoltage(DynamicValue input)
  {
    return IntOptionParsers.parsePositiveInt(input, position());
  }
  
  /**
   * Created with the parser instance, before any read method can run.
   */
  private final Transform transform2 = Transform.create();

}
