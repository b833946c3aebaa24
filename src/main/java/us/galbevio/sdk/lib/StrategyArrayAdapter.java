/*
 * Reads and writes MotionStopStrategy arrays as whitespace-separated names through
 * EnumArrayAdapter.
 */
package us.galbevio.sdk.lib;

public final class StrategyArrayAdapter extends EnumArrayAdapter<MotionStopStrategy> {

    protected StrategyArrayAdapter() {
        super(MotionStopStrategy.class);
    }

}
