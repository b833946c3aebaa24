/*
 * Round-trips messages through MessageBase.encode and mergeFrom on a CodedInput. CodedOutput
 * builds byte arrays by hand to cover packed and one-tag-per-value repeated fields, negative
 * varints, unknown fields and a truncated buffer. The decode helper fills the instance it is given
 * and returns it. The bytes helper writes through a Fields callback into a 256-byte buffer.
 */
package us.galbevio.sdk.lib;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class MessageRuntimeTest {

    /**
     * A new, equal config is built on each call, so the tests compare separate instances rather
     * than one object with itself.
     */
    private static DeviceConfig deviceConfig() {
        return DeviceConfig.newInstance()
                .setUpdateRate(50f)
                .setType(DeviceType.MobileIO)
                .setRobotHrdf("arm.hrdf")
                .setDeviceFamily("Arm")
                .setDeviceNames("J1", "J2");
    }

    /**
     * The instance passed in is filled and returned, so each caller passes a new instance.
     */
    private static <T extends MessageBase> T decode(byte[] bytes, T message) throws IOException {
        message.mergeFrom(CodedInput.newInstance().wrap(bytes));
        return message;
    }

    private interface Fields {
        void write(CodedOutput output) throws IOException;
    }

    /**
     * The 256-byte buffer holds every hand-built message here. The result is compared byte for
     * byte with encode output, so it holds just the bytes written.
     */
    private static byte[] bytes(Fields fields) throws IOException {
        CodedOutput output = CodedOutput.newInstance().wrap(new byte[256]);
        fields.write(output);
        return output.toByteArray();
    }

    @Test
    void encodedMessagesDecodeToEqualMessages() throws IOException {
        // enum, string, repeated string and float fields
        DeviceConfig config = deviceConfig();
        assertEquals(config, decode(MessageBase.encode(config), DeviceConfig.newInstance()));

        // a nested message
        MotionMessage motion = new MotionMessage().setSpeed(1.5f);
        motion.getMutableHeader().setTimestamp(123456789L).setValue(-2f);
        assertEquals(motion, decode(MessageBase.encode(motion), new MotionMessage()));

        // a packed repeated field with a negative value: read back and written again byte for byte
        byte[] numeric = bytes(out -> {
            out.writeInt64(10, 7L);
            // Wire type 2 marks field 42 as length-delimited, the packed form.
            out.writeTag(42, 2);
            // The length is 13: the value 1 takes one varint byte, 300 takes two, and -5,
            // sign-extended to 64 bits, takes ten.
            out.writeRawVarint32(1 + 2 + 10);
            out.writeInt64NoTag(1L);
            out.writeInt64NoTag(300L);
            out.writeInt64NoTag(-5L);
        });
        NumericMessage parsed = decode(numeric, new NumericMessage());
        // Re-encoding gives the same bytes. So the message writes field 10 before the packed field
        // 42, keeps the packed form, and writes -5 in ten bytes.
        assertArrayEquals(numeric, MessageBase.encode(parsed));
        assertEquals(parsed, decode(MessageBase.encode(parsed), new NumericMessage()));

        // repeated fields written one tag a value, and the same values read from packed form
        byte[] histogram = bytes(out -> {
            out.writeFloat(1, 0.5f);
            out.writeFloat(1, 1.5f);
            out.writeInt32(2, 4);
            out.writeInt32(2, 9);
        });
        Histogram fromRepeated = decode(histogram, Histogram.create());
        // Input written one tag per value re-encodes the same way, so Histogram writes these
        // fields unpacked.
        assertArrayEquals(histogram, MessageBase.encode(fromRepeated));
        byte[] packed = bytes(out -> {
            out.writeTag(1, 2);
            // 8 bytes hold two 4-byte floats.
            out.writeRawVarint32(8);
            out.writeFloatNoTag(0.5f);
            out.writeFloatNoTag(1.5f);
            out.writeTag(2, 2);
            // 2 bytes hold the two one-byte varints 4 and 9.
            out.writeRawVarint32(2);
            out.writeInt32NoTag(4);
            out.writeInt32NoTag(9);
        });
        // Packed and unpacked input must decode to equal messages.
        assertEquals(fromRepeated, decode(packed, Histogram.create()));
    }

    @Test
    void unknownFieldsAreSkipped() throws IOException {
        byte[] known = MessageBase.encode(deviceConfig());
        byte[] unknown = bytes(out -> {
            // Fields 9 to 12 use the varint, length-delimited, 64-bit and 32-bit wire types, so
            // skipping is checked for each. Writing -1 as a uint64 gives the longest varint, ten
            // bytes.
            out.writeUInt64(9, -1L);
            out.writeString(10, "not a field of DeviceConfig");
            out.writeDouble(11, 2.0);
            out.writeFixed32(12, 3);
        });
        // The unknown fields come first, so the decoder must skip all of them correctly before it
        // reaches the known ones.
        byte[] both = Arrays.copyOf(unknown, unknown.length + known.length);
        System.arraycopy(known, 0, both, unknown.length, known.length);
        assertEquals(deviceConfig(), decode(both, DeviceConfig.newInstance()));
    }

    @Test
    void messagePrintsAsJsonWithItsFieldNames() {
        // The float 50f prints as 50.0, the enum prints by its name, and the repeated string
        // prints as a JSON array.
        assertEquals("{\"updateRate\":50.0,\"type\":\"MobileIO\",\"robotHrdf\":\"arm.hrdf\","
                        + "\"deviceFamily\":\"Arm\",\"deviceNames\":[\"J1\",\"J2\"]}",
                deviceConfig().toString());
    }

    @Test
    void truncatedBufferRaisesTheRuntimesError() {
        byte[] bytes = MessageBase.encode(deviceConfig());
        // Dropping the last byte leaves the final field shorter than its encoding says. Decoding
        // must raise InvalidMessageException instead of returning a partial message.
        byte[] truncated = Arrays.copyOf(bytes, bytes.length - 1);
        assertThrows(InvalidMessageException.class, () -> decode(truncated, DeviceConfig.newInstance()));
    }

}
