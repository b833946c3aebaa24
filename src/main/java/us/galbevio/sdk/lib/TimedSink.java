/*
 * Callback base for group size, per-module commands and per-sample timestamped motion states, fed
 * by FeedbackOperations' writers.
 */
package us.galbevio.sdk.lib;

public abstract class TimedSink extends AbstractObject {

    protected abstract void onGroup(int groupSize);

    protected abstract void onSample(int index, long timestamp, MotionConfig state);

    protected abstract void onModule(int index, NanoCommand module);

}
