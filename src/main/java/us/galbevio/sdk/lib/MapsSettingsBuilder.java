/*
 * The encoder settings of the maps device: encoder type, what to do on completion, the encoder's
 * address, axis inversions, ticks per unit and per revolution, number of outputs, length unit and
 * rate divider, under the field names the device gives them.
 */
package us.galbevio.sdk.lib;

public final class MapsSettingsBuilder extends FieldMessage<MapsSettingsBuilder> {

    public MapsSettingsBuilder setEncoderType(MapsEncoderType value) { return setEnum(1, value); }
    public MapsSettingsBuilder setCompletionAction(CompletionAction value) { return setEnum(2, value); }
    public MapsSettingsBuilder setStartCount(int value) { return setInt(3, value); }
    public MapsSettingsBuilder setEnabled(boolean value) { return setBool(4, value); }
    public MapsSettingsBuilder setVerbose(boolean value) { return setBool(5, value); }
    public MapsSettingsBuilder setReverse(boolean value) { return setBool(6, value); }
    public MapsSettingsBuilder setStepCount(int value) { return setInt(7, value); }
    public MapsSettingsBuilder setSampleRate(int value) { return setInt(8, value); }
    public MapsSettingsBuilder setTimeout(int value) { return setInt(9, value); }
    public MapsSettingsBuilder setRetryCount(int value) { return setInt(10, value); }
    public MapsSettingsBuilder setBoardType(LengthUnit value) { return setEnum(11, value); }
    public MapsSettingsBuilder setPollInterval(int value) { return setInt(12, value); }

}
