/*
 * Lists the modes that ViewSettings' viewMode number can name, each with its display name and wire
 * number; lookups by number go through ViewModeVerifier.
 */
package us.galbevio.sdk.lib;

public enum ViewMode implements EnumLite {
   Unspecified("Unspecified", 0),
   Coverage("Coverage", 1),
   Min("Min", 2),
   Median("Median", 3),
   Max("Max", 4),
   Variance("Variance", 5);

   private final String name;
   private final int number;

   ViewMode(final String name, final int number) {
      this.name = name;
      this.number = number;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   public static ViewModeVerifier getDescriptor() {
      return ViewModeVerifier.INSTANCE;
   }

   /**
    * Returns null for any number outside 0 to 5.
    */
   public static ViewMode forNumber(int number) {
      return ViewModeVerifier.forNumber(number);
   }
}
