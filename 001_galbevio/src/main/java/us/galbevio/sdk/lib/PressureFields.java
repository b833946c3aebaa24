package us.galbevio.sdk.lib;

final class PressureFields {

  static final FieldLabel pressureField = FieldLabel.of("pressure");

}
