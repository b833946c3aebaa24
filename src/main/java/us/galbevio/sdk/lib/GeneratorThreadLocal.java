/*
 * Gives each thread its own TrajectoryParserHolder, created on first get.
 */
package us.galbevio.sdk.lib;

final class GeneratorThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new TrajectoryParserHolder();
    }
}
