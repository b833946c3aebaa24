/*
 * Enumerates payload kinds with contiguous wire numbers 0 to 7 and delegates number lookup to
 * PayloadTypeMap.
 */
package us.galbevio.sdk.lib;

public enum PayloadType implements EnumLite {

  UnspecifiedBinary("UnspecifiedBinary", 0), DeviceFeedback("DeviceFeedback", 1), DeviceInfo("DeviceInfo", 2), MapsRequest("MapsRequest", 3), MapsResponse("MapsResponse", 4), BinaryFile("BinaryFile", 5), ViewState("ViewState", 6), AppSettings("AppSettings", 7);
  private final String name;
  private final int number;

  PayloadType(final String name, final int number) {
    this.name = name;
    this.number = number;
  }

  @Override
  public final String getName() {
    return name;
  }

  public final int getNumber() {
    return number;
  }

  public static PayloadTypeMap internalValueMap() {
    return PayloadTypeMap.INSTANCE;
  }

  public static PayloadType forNumber(final int number) {
    return PayloadTypeMap.forNumber(number);
  }

  /**
   * Returns defaultValue for numbers PayloadTypeMap doesn't know: forNumber(9, UnspecifiedBinary)
   * gives UnspecifiedBinary, which Packet.getPayloadType relies on, while forNumber(2, x) gives
   * DeviceInfo.
   */
  public static PayloadType forNumber(final int number, final PayloadType defaultValue) {
    final PayloadType value = forNumber(number);
    return value == null ? defaultValue : value;
  }

}
