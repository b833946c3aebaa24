/*
 * Names the two trajectory algorithms by key. fromKey matches a string argument against each key
 * with ArgErrors.nameEquals, and for any other input it raises an error that lists both keys.
 */
package us.galbevio.sdk.lib;

enum TrajectoryAlgorithm {
    MinJerkPhase("MinJerkPhase"),
    UnconstrainedQp("UnconstrainedQp");

    /**
     * Cached once, because values() returns a fresh copy on every call.
     */
    private static TrajectoryAlgorithm[] cachedValues = values();
    final String key;
    TrajectoryAlgorithm(String key) {
        this.key = key;
    }
    public static TrajectoryAlgorithm fromKey(ArgReader reader) {
        if(reader.isString()) {
            String key = reader.asString();
            for (TrajectoryAlgorithm algo : cachedValues) {
                if (ArgErrors.nameEquals(key, algo.key)) {
                    return algo;
                }
            }
        }

        throw ArgErrors.error(1,
                "\n    'MinJerkPhase', " +
                "\n    'UnconstrainedQp'"
        );
    }
}
