/*
 * Gives each thread its own class display builder, created on first get.
 */
package us.galbevio.sdk.lib;

final class JsonBuilderThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return ClassDisplayBuilder.forClass("HebiTrajectory", 8);
    }
}
