/*
 * Names the one key under which PressureMessage writes its float.
 */
package us.galbevio.sdk.lib;

final class PressureFields {

  static final FieldKey pressureField = FieldKey.of("pressure");

}
