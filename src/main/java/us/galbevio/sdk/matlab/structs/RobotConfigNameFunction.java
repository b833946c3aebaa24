/*
 * Casts its input to String and returns RobotConfigStruct.toAbsolutePath for it; other types throw
 * ClassCastException first.
 */
package us.galbevio.sdk.matlab.structs;

import java.util.function.Function;

final class RobotConfigNameFunction implements Function {
    public RobotConfigNameFunction() {}

    @Override
    public final Object apply(Object config) {
        return RobotConfigStruct.toAbsolutePath((String)config);
    }

    public static final RobotConfigNameFunction INSTANCE = new RobotConfigNameFunction();
}
