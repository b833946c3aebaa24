/*
 * Maps serialized numbers back to InputSource constants through a three-slot array filled in the
 * static block. Any number outside 0 to 2, such as -1 or 3, gives null.
 */
package us.galbevio.sdk.lib;

enum InputSourceConverter implements EnumLiteMap {
   INSTANCE;

   private static final InputSource[] values = new InputSource[3];

   public static InputSource forNumber(int number) {
      return number >= 0 && number < values.length ? values[number] : null;
   }

   @Override
   public final EnumLite findValueByNumber(int number) {
      return forNumber(number);
   }

   static {
      values[0] = InputSource.None;
      values[1] = InputSource.OpBox;
      values[2] = InputSource.Mock;
   }
}
