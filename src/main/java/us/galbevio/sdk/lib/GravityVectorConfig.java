/*
 * Parses the positions with TransformReader.parsePositions and the gravity value as a
 * three-element vector, each with the current argument index.
 */
package us.galbevio.sdk.lib;

public final class GravityVectorConfig extends GravityConfig {
    @Override
    protected final double[] parsePositions(DynamicValue arg) {
        return TransformReader.parsePositions(arg, getIndex());
    }

    @Override
    protected final double[] parseGravityVector(DynamicValue arg) {
        return TransformReader.parseVector3(arg, getIndex());
    }
}
