/*
 * Lists the values of SamplingConfig's type field, each pairing a display name with the number
 * that is stored and serialized. The numbers 0 to 2 match InputSourceConverter's array slots,
 * which forNumber relies on.
 */
package us.galbevio.sdk.lib;

public enum InputSource implements EnumLite {
   None("None", 0),
   OpBox("OpBox", 1),
   Mock("Mock", 2);

   private final String name;
   private final int number;

   private InputSource(String name, int number) {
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

   public static InputSourceConverter getConverter() {
      return InputSourceConverter.INSTANCE;
   }

   public static InputSource forNumber(int number) {
      return InputSourceConverter.forNumber(number);
   }
}
