/*
 * Lists the three frame kinds that forward kinematics can return and parses a string argument into
 * one of them, throwing for any non-string value or unmatched name.
 */
package us.galbevio.sdk.lib;

enum KinematicsOutputType {

    Output,
    CenterOfMass,
    EndEffector;

    public static KinematicsOutputType parse(DynamicValue argument, int argumentIndex) {
        if (argument.isString()) {
            String s = argument.getString();
            // Output also accepts the short form "out".
            if (ParameterParser.matchesEither(s, "Output", "out"))
                return Output;
            if (ParameterParser.matchesName(s, "CoM"))
                return CenterOfMass;
            if (ParameterParser.matchesName(s, "EndEffector"))
                return EndEffector;
        }
        throw ParameterParser.unsupportedArgument(argumentIndex, "'Output', 'CoM', 'EndEffector'");
    }

}
