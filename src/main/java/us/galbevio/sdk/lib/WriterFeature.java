/*
 * Defines writer capability flags. Each flag carries a default state and a one-bit mask taken from
 * its ordinal, so a set of enabled flags fits in one int that enabledIn tests.
 */
package us.galbevio.sdk.lib;

/**
 * Set of on/off capability flags of a writer. Each flag has a default
 * state and a bit mask derived from its ordinal.
 */
public enum WriterFeature implements com.fasterxml.jackson.core.util.JacksonFeature
{

    /**
     * Whether binary content can be written natively.
     * <p>
     * Default setting is false.
     */
    CAN_WRITE_BINARY_NATIVELY(false),


    /**
     * Whether numbers can be written in a formatted form.
     * <p>
     * Default setting is false.
     */
    CAN_WRITE_FORMATTED_NUMBERS(false);

    // Construction /////////////////////////////////////////////////////////

    private WriterFeature(boolean defaultState)
    {
        _defaultState = defaultState;
        // One bit per ordinal: CAN_WRITE_BINARY_NATIVELY gets 1 and CAN_WRITE_FORMATTED_NUMBERS
        // gets 2. Reordering the constants changes their masks, and masks stay distinct only while
        // there are at most 32 constants.
        _mask = (1 << ordinal());
    }

    // FeatureFlag impl /////////////////////////////////////////////////////

    @Override
    public final boolean enabledByDefault()
    { return _defaultState; }

    @Override
    public final boolean enabledIn(int flags)
    {
        // True when this flag's bit is set. For example, flags 3 enables both constants, while
        // flags 2 enables only CAN_WRITE_FORMATTED_NUMBERS.
        return (flags & _mask) != 0;
    }

    @Override
    public final int getMask()
    {
        return _mask;
    }


    // Members //////////////////////////////////////////////////////////////

    private final boolean _defaultState;
    private final int _mask;
}
