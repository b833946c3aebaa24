/*
 * Holds eight SensorReading sub-messages, channel1 to channel8, which SensorBatch uses for each of
 * its groups. It encodes and decodes them with CodedOutput and CodedInput in the same lazy-create,
 * presence-bit scheme as SensorBatch. Readers use getChannelN and hasChannelN, writers use
 * getMutableChannelN, and mergeFrom fills fields from a stream. Only fields whose bit is set take
 * part in equality, hashing, size and output. Because mergeFrom does not clear first, decoding
 * into a used instance combines old and new data.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class SensorGroup extends MessageBase {
    /**
     * Returns an empty reading if none exists yet, creating it without setting bit 0x1.
     * hasChannel1 still reports false afterwards, and edits made only through this reference are
     * not serialized.
     */
    public SensorReading getChannel1() {
        if (channel1 == null) {
            channel1 = new SensorReading();
        }
        return channel1;
    }
    /**
     * Marks channel1 present with bit 0x1 before returning it, so it is written even if no value
     * is ever set on it.
     */
    public SensorReading getMutableChannel1() {
        SensorReading result = getChannel1();
        presenceBits |= 0x00000001;
        return result;
    }
    /**
     * Tests only the presence bit; the reading object may exist without it, for example after
     * getChannel1 or clear.
     */
    public boolean hasChannel1() {
        return (presenceBits & 0x00000001) != 0;
    }
    /**
     * Created on demand and kept across clear, which only clears it in place.
     */
    private SensorReading channel1;

    /**
     * Channels 2 to 8 repeat this pattern with bits 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80. Each
     * bit is 1 shifted left by the channel number minus one; for example, channel5 uses 1 << 4 =
     * 0x10.
     */
    public SensorReading getChannel2() {
        if (channel2 == null) {
            channel2 = new SensorReading();
        }
        return channel2;
    }
    public SensorReading getMutableChannel2() {
        SensorReading result = getChannel2();
        presenceBits |= 0x00000002;
        return result;
    }
    /**
     * True after getMutableChannel2, or after mergeFrom reads field 2, and false again after
     * clear.
     */
    public boolean hasChannel2() {
        return (presenceBits & 0x00000002) != 0;
    }
    private SensorReading channel2;

    public SensorReading getChannel3() {
        if (channel3 == null) {
            channel3 = new SensorReading();
        }
        return channel3;
    }
    public SensorReading getMutableChannel3() {
        SensorReading result = getChannel3();
        presenceBits |= 0x00000004;
        return result;
    }
    public boolean hasChannel3() {
        return (presenceBits & 0x00000004) != 0;
    }
    private SensorReading channel3;

    public SensorReading getChannel4() {
        if (channel4 == null) {
            channel4 = new SensorReading();
        }
        return channel4;
    }
    public SensorReading getMutableChannel4() {
        SensorReading result = getChannel4();
        presenceBits |= 0x00000008;
        return result;
    }
    public boolean hasChannel4() {
        return (presenceBits & 0x00000008) != 0;
    }
    private SensorReading channel4;

    public SensorReading getChannel5() {
        if (channel5 == null) {
            channel5 = new SensorReading();
        }
        return channel5;
    }
    public SensorReading getMutableChannel5() {
        SensorReading result = getChannel5();
        presenceBits |= 0x00000010;
        return result;
    }
    public boolean hasChannel5() {
        return (presenceBits & 0x00000010) != 0;
    }
    private SensorReading channel5;

    public SensorReading getChannel6() {
        if (channel6 == null) {
            channel6 = new SensorReading();
        }
        return channel6;
    }
    public SensorReading getMutableChannel6() {
        SensorReading result = getChannel6();
        presenceBits |= 0x00000020;
        return result;
    }
    public boolean hasChannel6() {
        return (presenceBits & 0x00000020) != 0;
    }
    private SensorReading channel6;

    public SensorReading getChannel7() {
        if (channel7 == null) {
            channel7 = new SensorReading();
        }
        return channel7;
    }
    public SensorReading getMutableChannel7() {
        SensorReading result = getChannel7();
        presenceBits |= 0x00000040;
        return result;
    }
    public boolean hasChannel7() {
        return (presenceBits & 0x00000040) != 0;
    }
    private SensorReading channel7;

    public SensorReading getChannel8() {
        if (channel8 == null) {
            channel8 = new SensorReading();
        }
        return channel8;
    }
    public SensorReading getMutableChannel8() {
        SensorReading result = getChannel8();
        presenceBits |= 0x00000080;
        return result;
    }
    public boolean hasChannel8() {
        return (presenceBits & 0x00000080) != 0;
    }
    private SensorReading channel8;

    /*
        Internal boilerplate code below
     */

    public SensorGroup() {
        // Starts every new group with no channel present.
        clear();
    }

    /**
     * Drops all presence bits and clears each existing reading in place instead of discarding it,
     * so references taken before clear still point at this group's readings. Returns this.
     */
    public SensorGroup clear() {
        presenceBits = 0;
        if (channel1 != null) channel1.clear();
        if (channel2 != null) channel2.clear();
        if (channel3 != null) channel3.clear();
        if (channel4 != null) channel4.clear();
        if (channel5 != null) channel5.clear();
        if (channel6 != null) channel6.clear();
        if (channel7 != null) channel7.clear();
        if (channel8 != null) channel8.clear();
        memoizedSize = -1;
        return this;
    }

    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SensorGroup)) return false;
        SensorGroup other = (SensorGroup) o;
        // Each channel must have the same presence bit in both groups, and present channels must
        // be equal by SensorReading.equals; absent channels are skipped even if their objects
        // differ. For example, a group with only channel3 set against one with channel3 and
        // channel4 set fails on the 0x8 bit.
        return ((presenceBits & 0x00000001) == (other.presenceBits & 0x00000001)
                && ((presenceBits & 0x00000001) == 0 || channel1.equals(other.channel1))
                && (presenceBits & 0x00000002) == (other.presenceBits & 0x00000002)
                && ((presenceBits & 0x00000002) == 0 || channel2.equals(other.channel2))
                && (presenceBits & 0x00000004) == (other.presenceBits & 0x00000004)
                && ((presenceBits & 0x00000004) == 0 || channel3.equals(other.channel3))
                && (presenceBits & 0x00000008) == (other.presenceBits & 0x00000008)
                && ((presenceBits & 0x00000008) == 0 || channel4.equals(other.channel4))
                && (presenceBits & 0x00000010) == (other.presenceBits & 0x00000010)
                && ((presenceBits & 0x00000010) == 0 || channel5.equals(other.channel5))
                && (presenceBits & 0x00000020) == (other.presenceBits & 0x00000020)
                && ((presenceBits & 0x00000020) == 0 || channel6.equals(other.channel6))
                && (presenceBits & 0x00000040) == (other.presenceBits & 0x00000040)
                && ((presenceBits & 0x00000040) == 0 || channel7.equals(other.channel7))
                && (presenceBits & 0x00000080) == (other.presenceBits & 0x00000080)
                && ((presenceBits & 0x00000080) == 0 || channel8.equals(other.channel8)));
    }

    /**
     * The seed 527 is 17 * 31, plus the class name's hash. Each channel then contributes its own
     * hash, or 0 when absent, after multiplying by 31, which keeps equal groups at equal hashes.
     */
    public final int hashCode() {
        int hash = 527 + getClass().getName().hashCode();
        hash = hash * 31 + ((presenceBits & 0x00000001) == 0 ? 0 : channel1.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000002) == 0 ? 0 : channel2.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000004) == 0 ? 0 : channel3.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000008) == 0 ? 0 : channel4.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000010) == 0 ? 0 : channel5.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000020) == 0 ? 0 : channel6.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000040) == 0 ? 0 : channel7.hashCode());
        hash = hash * 31 + ((presenceBits & 0x00000080) == 0 ? 0 : channel8.hashCode());
        return hash;
    }

    /**
     * Emits present channels in field order 1 to 8 as nested messages, then calls the base
     * writeTo. A channel marked present but never filled is still written.
     */
    public final void writeTo(CodedOutput output) throws IOException {
        if ((presenceBits & 0x00000001) != 0) output.writeMessage(1, channel1);
        if ((presenceBits & 0x00000002) != 0) output.writeMessage(2, channel2);
        if ((presenceBits & 0x00000004) != 0) output.writeMessage(3, channel3);
        if ((presenceBits & 0x00000008) != 0) output.writeMessage(4, channel4);
        if ((presenceBits & 0x00000010) != 0) output.writeMessage(5, channel5);
        if ((presenceBits & 0x00000020) != 0) output.writeMessage(6, channel6);
        if ((presenceBits & 0x00000040) != 0) output.writeMessage(7, channel7);
        if ((presenceBits & 0x00000080) != 0) output.writeMessage(8, channel8);
        super.writeTo(output);
    }

    /**
     * Mirrors writeTo's bit tests and field numbers, adding computeMessageSize for each present
     * channel to the base class's size.
     */
    protected final int getSerializedSize() {
        int size = super.getSerializedSize();
        if ((presenceBits & 0x00000001) != 0) size += CodedOutput.computeMessageSize(1, channel1);
        if ((presenceBits & 0x00000002) != 0) size += CodedOutput.computeMessageSize(2, channel2);
        if ((presenceBits & 0x00000004) != 0) size += CodedOutput.computeMessageSize(3, channel3);
        if ((presenceBits & 0x00000008) != 0) size += CodedOutput.computeMessageSize(4, channel4);
        if ((presenceBits & 0x00000010) != 0) size += CodedOutput.computeMessageSize(5, channel5);
        if ((presenceBits & 0x00000020) != 0) size += CodedOutput.computeMessageSize(6, channel6);
        if ((presenceBits & 0x00000040) != 0) size += CodedOutput.computeMessageSize(7, channel7);
        if ((presenceBits & 0x00000080) != 0) size += CodedOutput.computeMessageSize(8, channel8);
        return size;
    }

    /**
     * Parses until readTag returns 0 or skipField returns false. Each channel tag is (field << 3)
     * | 2, so channel1 is 10 and channel8 is 8 << 3 | 2 = 66; the step of 8 between cases follows
     * from that shift.
     */
    public final MessageBase mergeFrom(CodedInput source) throws IOException {
        SensorGroup message = this;
        for (; ; ) {
            int tag = source.readTag();
            switch (tag) {
                case 0:
                    return message;
                case 10: {
                    // Reuses an existing reading, so repeated field 1 entries merge into one
                    // object. The presence bit is set only once readMessage has returned.
                    if (message.channel1 == null) {
                        message.channel1 = new SensorReading();
                    }
                    source.readMessage(message.channel1);
                    message.presenceBits |= 0x00000001;
                    break;
                }
                case 18: {
                    if (message.channel2 == null) {
                        message.channel2 = new SensorReading();
                    }
                    source.readMessage(message.channel2);
                    message.presenceBits |= 0x00000002;
                    break;
                }
                case 26: {
                    if (message.channel3 == null) {
                        message.channel3 = new SensorReading();
                    }
                    source.readMessage(message.channel3);
                    message.presenceBits |= 0x00000004;
                    break;
                }
                case 34: {
                    if (message.channel4 == null) {
                        message.channel4 = new SensorReading();
                    }
                    source.readMessage(message.channel4);
                    message.presenceBits |= 0x00000008;
                    break;
                }
                case 42: {
                    if (message.channel5 == null) {
                        message.channel5 = new SensorReading();
                    }
                    source.readMessage(message.channel5);
                    message.presenceBits |= 0x00000010;
                    break;
                }
                case 50: {
                    if (message.channel6 == null) {
                        message.channel6 = new SensorReading();
                    }
                    source.readMessage(message.channel6);
                    message.presenceBits |= 0x00000020;
                    break;
                }
                case 58: {
                    if (message.channel7 == null) {
                        message.channel7 = new SensorReading();
                    }
                    source.readMessage(message.channel7);
                    message.presenceBits |= 0x00000040;
                    break;
                }
                case 66: {
                    if (message.channel8 == null) {
                        message.channel8 = new SensorReading();
                    }
                    source.readMessage(message.channel8);
                    message.presenceBits |= 0x00000080;
                    break;
                }
                // Unknown field numbers and mismatched wire types land here. skipField consumes
                // the field, and a false result stops parsing and returns the message as read so
                // far.
                default: {
                    if (!source.skipField(tag)) {
                        return message;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Bit n-1 stands for channel n; eight bits are used.
     */
    private int presenceBits;
}
