/*
 * Lists the values of SamplingConfig's triggerMode field, each pairing a display name with the
 * number that is stored and serialized. The numbers 0 to 2 match TriggerModeConverter's array
 * slots, which forNumber relies on.
 */
package us.galbevio.sdk.lib;

public enum TriggerMode implements EnumLite {
   NoTriggerMode("NoTriggerMode", 0),
   TT("TT", 1),
   PR("PR", 2);

   private final String name;
   private final int number;

   private TriggerMode(String name, int number) {
      this.name = name;
      this.number = number;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   public final int getNumber() {
      return this.number;
   }

   public static TriggerModeConverter getConverter() {
      return TriggerModeConverter.INSTANCE;
   }

   public static TriggerMode forNumber(int number) {
      return TriggerModeConverter.forNumber(number);
   }
}
