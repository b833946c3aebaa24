/*
 * Parses a control-algorithm argument into one reusable settings object, along with optional named
 * GateConfig and MockFunction fields. load clears earlier state with reset, reads the named
 * fields, checks the root's type, parses the root as the algorithm and then calls finish.
 * Subclasses supply every parse step. Bit 0 of flags marks a GateConfig and bit 1 a MockFunction,
 * and the has methods report these bits.
 */
package us.galbevio.sdk.lib;

abstract class ControlAlgorithmSettings extends ArgErrors {

    /**
     * These names appear in the unknown-name error. The alias "Function" is accepted but is not
     * listed here.
     */
    private static final String[] allowedNames = {"GateConfig", "MockFunction"};
    
    private ControlAlgorithm algorithm;
    private ControlAlgorithm pendingAlgorithm = null;
    
    public final ControlAlgorithm getAlgorithm() {
        return algorithm;
    }

    protected abstract ControlAlgorithm parseAlgorithm(DynamicValue node);
    
    private GateConfig gateConfig;
    private GateConfig pendingGateConfig = null;
    private static final String[] gateConfigNames = {"GateConfig"};

    public final GateConfig getGateConfig() {
        return gateConfig;
    }

    public final boolean hasGateConfig() {
        return (flags & (1L << 0)) != 0;
    }

    protected abstract GateConfig parseGateConfig(DynamicValue node);
    
    private MockFunction mockFunction;
    private MockFunction pendingMockFunction = null;
    /**
     * "Function" is an alias, so either spelling fills this one field. Both spellings share bit 1,
     * so giving MockFunction and then Function fails as a duplicate.
     */
    private static final String[] mockFunctionNames = {"MockFunction", "Function"};

    public final MockFunction getMockFunction() {
        return mockFunction;
    }

    public final boolean hasMockFunction() {
        return (flags & (1L << 1)) != 0;
    }

    protected abstract MockFunction parseMockFunction(DynamicValue node);
    
    /*
     * Helpers
     */

    private int flags = 0;
    
    @Override
    public final void reset() {
        super.reset();
        // The pending values are never assigned here and stay null. After reset every getter
        // returns null and both has methods return false until load fills them.
        algorithm = pendingAlgorithm;
        gateConfig = pendingGateConfig;
        mockFunction = pendingMockFunction;
        flags = 0;
    }

    /**
     * The order matters. reset comes first so a reused object forgets earlier fields. The named
     * fields are read before the root is parsed as the algorithm.
     */
    public final void load(final ArgumentList args) {
        reset();
        readFields(args);
        checkType("Algorithm");
        algorithm = parseAlgorithm(root());
        finish();
    }

    @Override
    protected final void setField(final String name, final DynamicValue value) {
        if (matches(name, gateConfigNames)) {
            checkDuplicate((flags & (1L << 0)) != 0, "GateConfig");
            gateConfig = parseGateConfig(value);
            flags |= (1L << 0);
        } else if (matches(name, mockFunctionNames)) {
            checkDuplicate((flags & (1L << 1)) != 0, "MockFunction");
            mockFunction = parseMockFunction(value);
            flags |= (1L << 1);
        } else {
            throw unknownName(name, allowedNames);
        }
    }

}
