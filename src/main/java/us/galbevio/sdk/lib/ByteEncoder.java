/*
 * Turns an argument that carries raw content (a mobile layout) into the bytes a command sends: a
 * string as its UTF-8 bytes, a byte array as it is.
 */
package us.galbevio.sdk.lib;

import java.nio.charset.StandardCharsets;

final class ByteEncoder {

    static byte[] encode(DynamicValue value, int argumentIndex) {
        if (value.isString())
            return value.getString().getBytes(StandardCharsets.UTF_8);
        if (value.isOfType(byte[].class))
            return value.getValue();
        throw ArgParser.unsupportedArgument(argumentIndex, "string or byte array");
    }

    private ByteEncoder() {
    }

}
