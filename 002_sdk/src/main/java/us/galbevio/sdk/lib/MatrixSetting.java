/*
 * Parses a transform argument, passing the reader an instance that was created as the identity.
 */
package us.galbevio.sdk.lib;

public final class MatrixSetting extends TransformConfig {

    private HomogeneousTransform identityTransform = HomogeneousTransform.identity();

    @Override
    protected final HomogeneousTransform parseTransform(DynamicValue arg) {
        return TransformReader.parseTransform(arg, getArgIndex(), identityTransform);
    }

}
