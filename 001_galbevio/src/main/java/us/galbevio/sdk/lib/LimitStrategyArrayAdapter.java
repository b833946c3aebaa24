/*
 * Reads and writes Unit arrays as whitespace-separated names through EnumArrayAdapter.
 */
package us.galbevio.sdk.lib;

public final class LimitStrategyArrayAdapter extends EnumArrayAdapter<Unit> {

    protected LimitStrategyArrayAdapter() {
        super(Unit.class);
    }

}
