/*
 * Maps each TrajectoryType ordinal to a switch case index, 1 or 2, leaving other constants at 0;
 * NoSuchFieldError is ignored so initialization survives a missing constant.
 */
package us.galbevio.sdk.lib;

// Maps trajectory types to switch case indices
final class TrajectoryTypeSwitchMap {
    static final int[] $SwitchMap$us$hebi$sdk$lib$TrajectoryType = new int[TrajectoryType.values().length];

    static {
        try {
            $SwitchMap$us$hebi$sdk$lib$TrajectoryType[TrajectoryType.MinJerkPhase.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$us$hebi$sdk$lib$TrajectoryType[TrajectoryType.UnconstrainedQp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
