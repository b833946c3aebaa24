/*
 * Looks commands up in an array whose index equals the command number, so forNumber(2) gives
 * Autonumber and anything outside 0 to 2 gives null. findValueByNumber(int) is the instance
 * form of the same lookup.
 */
package us.galbevio.sdk.lib;

enum NetworkedDeviceCommandMap implements EnumLiteMap {

    INSTANCE;

    public static NetworkedDeviceCommand forNumber(int number) {
        if (number < 0 || number >= values.length)
            return null;
        return values[number];
    }

    private static final NetworkedDeviceCommand[] values = new NetworkedDeviceCommand[3];

    static {
        values[0] = NetworkedDeviceCommand.NoCommand;
        values[1] = NetworkedDeviceCommand.List;
        values[2] = NetworkedDeviceCommand.Autonumber;
    }

    @Override
    public final EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

}
