/*
 * Maps a string argument onto one of a fixed set of robot body types. Each constant carries the
 * key it is matched by, and the key can differ from the constant name, as with "X5-1".
 */
package us.galbevio.sdk.lib;

/**
 * Input parsing helper for robot body types.
 */
enum BodyType {
    FieldableElbowJoint("FieldableElbowJoint"),
    FieldableElbowLink("FieldableElbowLink"),
    FieldableStraightLink("FieldableStraightLink"),
    FieldableGripper("FieldableGripper"),
    ToolTipLink("ToolTipLink"),
    GenericLink("GenericLink"),
    X5Joint("X5Joint"),
    X5_1("X5-1"),
    X5_4("X5-4"),
    X5_9("X5-9"),
    X5Bracket("X5Bracket"),
    X5Link("X5Link");

    final String key;

    BodyType(String key) {
        this.key = key;
    }

    /**
     * values() returns a new array on every call, so the array is built once and reused for every
     * lookup.
     */
    private static final BodyType[] valuesCache = BodyType.values();

    /**
     * Returns the first constant, in declaration order, whose key matches according to
     * ParameterParser.matchesName. A non-string argument, or a string that matches no key, throws with
     * the accepted names.
     */
    public static BodyType parseLinkType(DynamicValue arg, int argIndex) {
        if (arg.isString()) {
            String modelKey = arg.getString();
            for (BodyType type : valuesCache) {
                if (ParameterParser.matchesName(modelKey, type.key)) {
                    return type;
                }
            }
        }
        throw ParameterParser.unsupportedArgument(argIndex,
                "\n    'FieldableElbowJoint', \n    'FieldableElbowLink', \n    'FieldableStraightLink', \n    'FieldableGripper',\n" +
                        "    'X5-1',\n" +
                        "    'X5-4',\n" +
                        "    'X5-9',\n" +
                        "    'X5Bracket',\n" +
                        "    'X5Link',\n" +
                        "    'GenericLink'");
    }

}
