/*
 * Implements cx, not Function: a casts its argument to atg and returns
 * RobotConfigStruct.getContent of it.
 */
package us.galbevio.sdk.matlab.structs;

import us.galbevio.sdk.lib.atg;
import us.galbevio.sdk.lib.cx;

final class RobotConfigFunction implements cx {
    public RobotConfigFunction() {}

    @Override
    public final Object a(Object config) {
        return RobotConfigStruct.getContent((atg) config);
    }

    public static final RobotConfigFunction INSTANCE = new RobotConfigFunction();
}
