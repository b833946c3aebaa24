/*
 * Maps serialized numbers back to TriggerMode constants through a three-slot array filled in the
 * static block. Any number outside 0 to 2 gives null, and SamplingConfig.readFrom then drops the
 * value.
 */
package us.galbevio.sdk.lib;

enum TriggerModeConverter implements EnumLiteMap {
   INSTANCE;

   private static final TriggerMode[] values = new TriggerMode[3];

   public static TriggerMode forNumber(int number) {
      return number >= 0 && number < values.length ? values[number] : null;
   }

   @Override
   public final EnumLite findValueByNumber(int number) {
      return forNumber(number);
   }

   static {
      values[0] = TriggerMode.NoTriggerMode;
      values[1] = TriggerMode.TT;
      values[2] = TriggerMode.PR;
   }
}
