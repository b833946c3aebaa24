/*
 * The configuration of one ultrasonic gate: where it starts, how far it reaches and its level.
 */
package us.galbevio.sdk.lib;

public class ChannelScanState extends FieldMessage<ChannelScanState> {

    public final boolean hasStart() { return has(1); }
    public final int getStart() { return getInt(1); }
    public final boolean hasRange() { return has(2); }
    public final int getRange() { return getInt(2); }
    public final boolean hasLevel() { return has(3); }
    public final int getLevel() { return getInt(3); }
    public final ChannelScanState setStart(int value) { return setInt(1, value); }
    public final ChannelScanState setRange(int value) { return setInt(2, value); }
    public final ChannelScanState setLevel(int value) { return setInt(3, value); }

}
