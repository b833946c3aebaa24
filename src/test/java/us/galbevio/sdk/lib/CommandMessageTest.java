package us.galbevio.sdk.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class CommandMessageTest {

    private static CommandMessage decode(byte[] bytes) throws IOException {
        CommandMessage message = new CommandMessage();
        message.mergeFrom(CodedInput.newInstance().wrap(bytes));
        return message;
    }

    @Test
    void builderEncodesHeaderAndFlagsIntoTheTarget() throws IOException {
        byte[] target = new byte[64];
        int length = new CommandBuilder().setTime(123).enableDefaults().encodeInto(77, target, target.length);

        CommandMessage expected = new CommandMessage().setEnabled(true).setVisible(true);
        expected.getMutableHeader().setTimestampMicros(123).setSequence(77);
        assertEquals(expected, decode(Arrays.copyOf(target, length)));
    }

    @Test
    void gainsAreStoredCompactly() throws IOException {
        CommandMessage command = new CommandMessage();
        GainSets gains = new ActuatorCommandSet(command);
        gains.getPositionGains().setKp(2);
        gains.getImpedanceGains().setMaxOutput(0.5);

        SensorBatch config = decode(MessageBase.encode(command)).getLocation().getMutableConfig();
        SensorReading kp = config.getAmbient().getChannel1();
        SensorReading maxOutput = config.getGyro().getChannel8();
        // an integral value travels as a long, any other as a float
        assertTrue(kp.hasTimestamp() && !kp.hasValue());
        assertEquals(2, kp.getTimestamp());
        assertFalse(maxOutput.hasTimestamp());
        assertEquals(0.5f, maxOutput.getValue());
    }

}
