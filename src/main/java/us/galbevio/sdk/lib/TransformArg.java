/*
 * Reads a transform argument through requireTransform into a single cap held by each instance, so
 * every call returns that same object with new contents.
 */
package us.galbevio.sdk.lib;

import static us.galbevio.sdk.lib.ArgParsers.requireTransform;

public final class TransformArg extends TransformParser {
    private cap transform2 = cap.b_5();


    @Override
    protected final cap readTransform(ArgReader reader) {
        return requireTransform(reader, index(), transform2);
    }
}
