/*
 * Reads a single required positional argument as a local state struct and rejects every named
 * option. decode resets to a null default, attaches the list, requires and converts the argument
 * through the subclass hook, and then parses the rest, where any named option throws.
 */
package us.galbevio.sdk.lib;

import us.galbevio.sdk.matlab.structs.LocalStateStruct;

abstract class LocalStateParserBase extends ArgParser {

    public LocalStateStruct getLocalState() {
        return localState;
    }

    protected abstract LocalStateStruct parseLocalState(DynamicValue arg);

    private static final String[] EMPTY_KEYS = new String[]{};

    private LocalStateStruct localState;

    @Override
    public void reset() {
        super.reset();
        localState = null;
    }

    public void decode(ArgumentList args) {
        reset();
        init(args);
        requireArgument("LocalState");
        localState = parseLocalState(nextArg());
        parseAll();
    }

    @Override
    protected final void setOption(String argName, DynamicValue arg) {
        throw unrecognizedParameter(argName, EMPTY_KEYS);
    }

}
