/*
 * Defines four Jackson parser feature flags, each owning one bit of an int flag set, all off by
 * default.
 */
package us.galbevio.sdk.lib;

import com.fasterxml.jackson.core.util.JacksonFeature;

public enum ParserFeature implements JacksonFeature
{
    DUPLICATE_PROPERTIES(false),

    SCALARS_AS_OBJECTS(false),

    UNTYPED_SCALARS(false),

    EXACT_FLOATS(false)
    ;

    /**
     * Whether feature is enabled or disabled by default.
     */
    private final boolean _defaultState;

    private final int _mask;

    ParserFeature(boolean defaultState) {
        _defaultState = defaultState;
        // Bits follow declaration order: DUPLICATE_PROPERTIES 1, SCALARS_AS_OBJECTS 2,
        // UNTYPED_SCALARS 4, EXACT_FLOATS 8. Reordering the constants changes which bit each one
        // tests.
        _mask = (1 << ordinal());
    }

    @Override
    public final boolean enabledByDefault() { return _defaultState; }

    @Override
    public final boolean enabledIn(int flags) { return (flags & _mask) != 0; }

    @Override
    public final int getMask() { return _mask; }
}
