/*
 * Parses a UT source type from the root argument, followed by optional named fields: nine names,
 * with tt as an alias of Trigger. load resets earlier values, reads the named fields, checks the
 * root type and parses it, then calls finish. Each named field owns one bit of flags, from 0 for
 * Transform to 8 for PulseVoltage. The bits reject repeats and back the has methods. Subclasses
 * supply all parsing.
 */
package us.galbevio.sdk.lib;

abstract class UtSourceSettings extends ArgErrors {

    /**
     * Only these canonical names appear in the unknown-name error; tt is accepted but not listed.
     */
    private static final String[] allNames = {"Transform", "Trigger", "Depth", "Delay", "Window", "Gain", "SamplingFreqDivider", "Filter", "PulseVoltage"};
    
    private UtSourceType transform;
    private UtSourceType pendingTransform = null;
    private static final String[] transformNames = {"Transform"};

    public final UtSourceType getTransform() {
        return transform;
    }

    /**
     * Used only for the root value in load. A named Transform field goes to parseTransformMatrix
     * instead.
     */
    protected abstract UtSourceType parseTransform(ArgReader node);

    protected abstract TransformMatrix parseTransformMatrix(ArgReader node);
    
    private UtTrigger trigger;
    private UtTrigger pendingTrigger = null;
    private static final String[] triggerNames = {"Trigger", "tt"};

    public final UtTrigger getTrigger() {
        return trigger;
    }

    public final boolean hasTrigger() {
        return (flags & (1L << 1)) != 0;
    }

    protected abstract UtTrigger parseTrigger(ArgReader node);
    
    private int depth;
    private static final String[] depthNames = {"Depth"};

    public final int getDepth() {
        return depth;
    }

    /**
     * reset sets every int field to 0, so only the has methods tell an omitted field from an
     * explicit 0.
     */
    public final boolean hasDepth() {
        return (flags & (1L << 2)) != 0;
    }

    protected abstract int parseDepth(ArgReader node);
    
    private int delay;
    private static final String[] delayNames = {"Delay"};

    public final int getDelay() {
        return delay;
    }

    public final boolean hasDelay() {
        return (flags & (1L << 3)) != 0;
    }

    protected abstract int parseDelay(ArgReader node);
    
    private int window;
    private static final String[] windowNames = {"Window"};

    public final int getWindow() {
        return window;
    }

    public final boolean hasWindow() {
        return (flags & (1L << 4)) != 0;
    }

    protected abstract int parseWindow(ArgReader node);
    
    private int gain;
    private static final String[] gainNames = {"Gain"};

    public final int getGain() {
        return gain;
    }

    public final boolean hasGain() {
        return (flags & (1L << 5)) != 0;
    }

    protected abstract int parseGain(ArgReader node);
    
    private int samplingFreqDivider;
    private static final String[] samplingFreqDividerNames = {"SamplingFreqDivider"};

    public final int getSamplingFreqDivider() {
        return samplingFreqDivider;
    }

    public final boolean hasSamplingFreqDivider() {
        return (flags & (1L << 6)) != 0;
    }

    protected abstract int parseSamplingFreqDivider(ArgReader node);
    
    private int filter;
    private static final String[] filterNames = {"Filter"};

    public final int getFilter() {
        return filter;
    }

    public final boolean hasFilter() {
        return (flags & (1L << 7)) != 0;
    }

    protected abstract int parseFilter(ArgReader node);
    
    private int pulseVoltage;
    private static final String[] pulseVoltageNames = {"PulseVoltage"};

    public final int getPulseVoltage() {
        return pulseVoltage;
    }

    public final boolean hasPulseVoltage() {
        return (flags & (1L << 8)) != 0;
    }

    protected abstract int parsePulseVoltage(ArgReader node);
    
    /*
     * Helpers
     */

    private int flags = 0;
    
    @Override
    public final void reset() {
        super.reset();
        // The pending values stay null, so trigger is null and every int is 0 until a field sets
        // them.
        transform = pendingTransform;
        trigger = pendingTrigger;
        depth = 0;
        delay = 0;
        window = 0;
        gain = 0;
        samplingFreqDivider = 0;
        filter = 0;
        pulseVoltage = 0;
        // Clearing flags makes all has methods false and allows each name again on the next load.
        flags = 0;
    }

    public final void load(final Args args) {
        reset();
        readFields(args);
        checkType("UtSourceType");
        // The source type stored in transform always comes from the root, whatever a named
        // Transform held.
        transform = parseTransform(root());
        finish();
    }

    @Override
    protected final void setField(final String name, final ArgReader value) {
        if (matches(name, transformNames)) {
            checkDuplicate((flags & (1L << 0)) != 0, "Transform");
            // A named Transform is passed to parseTransformMatrix and marks bit 0, but the
            // transform field is not assigned here.
            parseTransformMatrix(value);
            flags |= (1L << 0);
        } else if (matches(name, triggerNames)) {
            // Trigger and tt share bit 1, so giving both fails as a duplicate.
            checkDuplicate((flags & (1L << 1)) != 0, "Trigger");
            trigger = parseTrigger(value);
            flags |= (1L << 1);
        } else if (matches(name, depthNames)) {
            checkDuplicate((flags & (1L << 2)) != 0, "Depth");
            depth = parseDepth(value);
            flags |= (1L << 2);
        } else if (matches(name, delayNames)) {
            checkDuplicate((flags & (1L << 3)) != 0, "Delay");
            delay = parseDelay(value);
            flags |= (1L << 3);
        } else if (matches(name, windowNames)) {
            checkDuplicate((flags & (1L << 4)) != 0, "Window");
            window = parseWindow(value);
            flags |= (1L << 4);
        } else if (matches(name, gainNames)) {
            checkDuplicate((flags & (1L << 5)) != 0, "Gain");
            gain = parseGain(value);
            flags |= (1L << 5);
        } else if (matches(name, samplingFreqDividerNames)) {
            checkDuplicate((flags & (1L << 6)) != 0, "SamplingFreqDivider");
            samplingFreqDivider = parseSamplingFreqDivider(value);
            flags |= (1L << 6);
        } else if (matches(name, filterNames)) {
            checkDuplicate((flags & (1L << 7)) != 0, "Filter");
            filter = parseFilter(value);
            flags |= (1L << 7);
        } else if (matches(name, pulseVoltageNames)) {
            checkDuplicate((flags & (1L << 8)) != 0, "PulseVoltage");
            pulseVoltage = parsePulseVoltage(value);
            // flags is an int while the masks are long. The compound |= narrows the result back to
            // int, which keeps bits 0 to 8 intact.
            flags |= (1L << 8);
        } else {
            throw unknownName(name, allNames);
        }
    }

}
