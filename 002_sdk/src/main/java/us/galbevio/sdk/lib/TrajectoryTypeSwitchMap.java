package us.galbevio.sdk.lib;

// Maps trajectory types to switch case indices
final class TrajectoryTypeSwitchMap {
    static final int[] $SwitchMap$us$hebi$sdk$lib$TrajectoryType = new int[TrajectoryAlgorithm.values().length];

    static {
        try {
            $SwitchMap$us$hebi$sdk$lib$TrajectoryType[TrajectoryAlgorithm.MinJerkPhase.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$us$hebi$sdk$lib$TrajectoryType[TrajectoryAlgorithm.UnconstrainedQp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
