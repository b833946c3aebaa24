/*
 * Parses the frame type with KinematicsOutputType and the positions with TransformReader, passing
 * the current argument index to each.
 */
package us.galbevio.sdk.lib;

public final class FrameTypeConfig extends FrameConfig {

    @Override
    protected final KinematicsOutputType parseFrameType(DynamicValue arg) {
        return KinematicsOutputType.parse(arg,getIndex());
    }

    @Override
    protected final double[] parsePositions(DynamicValue arg) {
        return TransformReader.parsePositions(arg, getIndex());
    }
}
