/*
 * Maps a string argument to one of three frame kinds, accepting several case-insensitive spellings
 * for each. A non-string value, a null string or an unmatched spelling all fall through to one
 * error that names the argument position.
 */
package us.galbevio.sdk.lib;

enum FrameType {
    Output, CenterOfMass, EndEffector;

    public static FrameType parseFrame(DynamicValue value, int position) {
        {
            if (value.isString()) {
                String str = value.getString();
                if (str != null && (str.equalsIgnoreCase("OutputFrame") || str.equalsIgnoreCase("Output") || str.equalsIgnoreCase("out")))
                    return Output;
                if (ArgParser.equalsEitherIgnoreCase(str, "CoMFrame", "CoM"))
                    return CenterOfMass;
                if (ArgParser.equalsEitherIgnoreCase(str, "EndEffectorFrame", "EndEffector"))
                    return EndEffector;
            }
        }
        // Reached for every input that is not matched above, including non-string values.
        throw ArgParser.unsupportedArgument(position, "'OutputFrame', 'CoMFrame', 'EndEffectorFrame'");
    }

}
