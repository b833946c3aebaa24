/*
 * Gives each thread its own class display builder for the trajectory generator.
 */
package us.galbevio.sdk.lib;

final class GeneratorJsonThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return ClassDisplayBuilder.forClass("HebiTrajectoryGenerator", 11);
    }
}
