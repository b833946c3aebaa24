/*
 * Single-input parser that delegates file checks to InputPathParsers.parseHrdfFile.
 */
package us.galbevio.sdk.lib;

import java.io.File;

public final class GainsInputParser extends SingleInputParser {

    @Override
    protected final File parseInputFile(DynamicValue arg) {
        return InputPathParsers.parseHrdfFile(arg, position());
    }

}
