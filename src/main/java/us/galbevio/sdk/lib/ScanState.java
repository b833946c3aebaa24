/*
 * The ultrasonic gate configuration the maps device scans with: gates A, B and C and whether their
 * positions are relative.
 */
package us.galbevio.sdk.lib;

public class ScanState extends FieldMessage<ScanState> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field >= 2 && field <= 4 ? new GateConfigMessage() : null;
    }

    public final boolean hasRelative() { return has(1); }
    public final boolean getRelative() { return getBool(1); }
    public final ScanState setRelative(boolean value) { return setBool(1, value); }
    public final ChannelScanState getScanA() { return getMessage(2); }
    public final ChannelScanState getScanB() { return getMessage(3); }
    public final ChannelScanState getScanC() { return getMessage(4); }

}
