/*
 * Lists the planner algorithms together with the key string each is named by. parse matches a
 * string value against each key in declaration order and otherwise throws an unsupported-argument
 * error for argument index 1.
 */
package us.galbevio.sdk.lib;

enum TrajectoryAlgorithm {
    MinJerkPhase("MinJerkPhase"), UnconstrainedQp("UnconstrainedQp");

    final String key;
    TrajectoryAlgorithm(String key) {
        this.key = key;
    }

    public static TrajectoryAlgorithm parse(DynamicValue value) {
        if (value.isString()) {
            String str = value.getString();
            for (TrajectoryAlgorithm alg : allValues) {
                if (ParameterParser.matchesName(str, alg.key)) {
                    return alg;
                }
            }
        }
        throw ParameterParser.unsupportedArgument(1, "\n" +
                "    'MinJerkPhase', \n" +
                "    'UnconstrainedQp'"
        );
    }

    private static TrajectoryAlgorithm[] allValues = values();

}
