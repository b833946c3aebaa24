/*
 * Gives each thread its own value, created on first use by ClassDisplayBuilder.forClass with a
 * fixed class name.
 */
package us.galbevio.sdk.lib;

final class SdkNameLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return ClassDisplayBuilder.forClass("HebiKinematics", 9);
    }
}
