/*
 * Casts its argument to PluginConfig and returns RobotConfigStruct.toPluginCells of it.
 */
package us.galbevio.sdk.matlab.structs;

import java.util.function.Function;

import us.galbevio.sdk.lib.PluginConfig;

final class RobotConfigFunction implements Function {
    public RobotConfigFunction() {}

    @Override
    public final Object apply(Object config) {
        return RobotConfigStruct.toPluginCells((PluginConfig) config);
    }

    public static final RobotConfigFunction INSTANCE = new RobotConfigFunction();
}
