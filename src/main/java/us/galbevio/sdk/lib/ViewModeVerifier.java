/*
 * Maps wire numbers back to ViewMode constants through an array indexed by number. It is also the
 * EnumLiteMap instance that ViewMode.getDescriptor returns.
 */
package us.galbevio.sdk.lib;

enum ViewModeVerifier implements EnumLiteMap {
   INSTANCE;


   /**
    * The index must equal each constant's number; a new mode needs a larger array and an entry at
    * its number.
    */
   private static final ViewMode[] VALUES = new ViewMode[6];
   static {
      ViewModeVerifier.VALUES[0] = ViewMode.Unspecified;
      ViewModeVerifier.VALUES[1] = ViewMode.Coverage;
      ViewModeVerifier.VALUES[2] = ViewMode.Min;
      ViewModeVerifier.VALUES[3] = ViewMode.Median;
      ViewModeVerifier.VALUES[4] = ViewMode.Max;
      ViewModeVerifier.VALUES[5] = ViewMode.Variance;
   }

   public static ViewMode forNumber(int number) {
      final ViewMode[] values = ViewModeVerifier.VALUES;
      // A negative or too-large number gives null, which readFrom uses to drop unknown view modes.
      if (number >= 0 && number < values.length) {
         return values[number];
      }
      return null;
   }

   @Override
   public final EnumLite findValueByNumber(int number) {
      return forNumber(number);
   }
}
