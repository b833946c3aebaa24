/*
 * Copies fields from the summary JointState of a NanoFeedback message into caller-supplied
 * outputs. Each fill method clears its output first, and both writeTo and fillNames walk a fixed
 * field order and stop at the first absent field.
 */
package us.galbevio.sdk.lib;

import java.util.Arrays;
import java.util.List;

final class DebugFeedbackImpl implements DebugFeedback {

    DebugFeedbackImpl(NanoFeedback owner) {
        this.owner = owner;
        // The summary is fetched once here and reused by every later call.
        this.debugData = owner.message.getSummary();
    }

    @Override
    public final void writeTo(FloatSink sink) {
        sink.clear();
        // Stopping early keeps the output a prefix of the order: with position and velocity
        // present but torque absent, exactly two floats are written even if yaw is set.
        if (!debugData.hasPosition()) return;
        sink.writeFloat(debugData.getPosition());
        if (!debugData.hasVelocity()) return;
        sink.writeFloat(debugData.getVelocity());
        if (!debugData.hasTorque()) return;
        sink.writeFloat(debugData.getTorque());
        if (!debugData.hasCurrent()) return;
        sink.writeFloat(debugData.getCurrent());
        if (!debugData.hasVoltage()) return;
        sink.writeFloat(debugData.getVoltage());
        if (!debugData.hasTemperature()) return;
        sink.writeFloat(debugData.getTemperature());
        if (!debugData.hasPitch()) return;
        sink.writeFloat(debugData.getPitch());
        if (!debugData.hasRoll()) return;
        sink.writeFloat(debugData.getRoll());
        if (!debugData.hasYaw()) return;
        sink.writeFloat(debugData.getYaw());
    }

    @Override
    public final void fillNames(List<String> destination) {
        destination.clear();
        // The same prefix rule applies here: a missing family means only the name is added,
        // whatever follows.
        if (!debugData.hasName()) return;
        destination.add(debugData.getName());
        if (!debugData.hasFamily()) return;
        destination.add(debugData.getFamily());
        if (!debugData.hasManufacturer()) return;
        destination.add(debugData.getManufacturer());
        if (!debugData.hasModel()) return;
        destination.add(debugData.getModel());
        if (!debugData.hasVersion()) return;
        destination.add(debugData.getVersion());
        if (!debugData.hasSerialNumber()) return;
        destination.add(debugData.getSerialNumber());
        if (!debugData.hasHardwareId()) return;
        destination.add(debugData.getHardwareId());
        if (!debugData.hasFirmwareVersion()) return;
        destination.add(debugData.getFirmwareVersion());
        if (!debugData.hasComment()) return;
        destination.add(debugData.getComment());
    }

    @Override
    public final void fillPayloads(List<byte[]> destination) {
        destination.clear();
        byte[][] buffers = debugData.extraBlocks;
        for (int i = 0; i < buffers.length; i++) {
            // Each block is copied, so edits to the list's arrays do not reach the message, and an
            // empty block array yields an empty list.
            destination.add(Arrays.copyOf(buffers[i], buffers[i].length));
        }
    }

    private JointState debugData;
    private NanoFeedback owner;
}
