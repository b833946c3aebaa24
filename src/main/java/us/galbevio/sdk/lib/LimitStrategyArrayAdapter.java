/*
 * Reads and writes PositionLimitStrategy arrays as whitespace-separated names through EnumArrayAdapter.
 */
package us.galbevio.sdk.lib;

public final class LimitStrategyArrayAdapter extends EnumArrayAdapter<PositionLimitStrategy> {

    protected LimitStrategyArrayAdapter() {
        super(PositionLimitStrategy.class);
    }

}
