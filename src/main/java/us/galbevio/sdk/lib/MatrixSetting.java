/*
 * Parses a transform argument, passing the reader an instance that was created as the identity.
 */
package us.galbevio.sdk.lib;

public final class MatrixSetting extends TransformConfig {

    private ImuParams parsedTransform = ImuParams.identity();

    @Override
    protected final ImuParams parseTransform(DynamicValue arg) {
        return TransformReader.parseTransform(arg, getIndex(), parsedTransform);
    }

}
