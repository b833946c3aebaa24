/*
 * The host that TaskBase.process drives through one processing cycle: reset, set the cycle's time,
 * tick with that same timestamp, then finish.
 */
package us.galbevio.sdk.lib;

public interface TaskHost {

    void reset();

    void setTime(long timestamp);

    void tick(long timestamp);

    void finish();

}
