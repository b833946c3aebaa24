/*
 * Parses a world-frame type from the root argument. Optional named fields set orientation updates,
 * a transform, two delays and the transport protocol, each allowed once. load clears earlier
 * values, reads the named fields, checks the root type, parses it and calls finish. Subclasses
 * supply all parsing, and bits 0 to 4 of flags record which fields were given.
 */
package us.galbevio.sdk.lib;

abstract class WorldFrameSettings extends ArgErrors {

    /**
     * These are the names offered in the unknown-name error.
     */
    private static final String[] allNames = {"UpdateOrientation", "Transform", "Delay", "NetworkDelay", "Protocol"};
    
    private WorldFrameType worldFrameType;
    private WorldFrameType pendingWorldFrameType = null;

    public final WorldFrameType getWorldFrameType() {
        return worldFrameType;
    }

    protected abstract WorldFrameType parseWorldFrameType(ArgReader node);
    
    private boolean updateOrientation;
    private static final String[] updateOrientationNames = {"UpdateOrientation"};

    public final boolean isUpdateOrientation() {
        return updateOrientation;
    }

    public final boolean hasUpdateOrientation() {
        return (flags & (1L << 0)) != 0;
    }

    protected abstract boolean parseUpdateOrientation(ArgReader node);
    
    private TransformMatrix transform;
    private TransformMatrix pendingTransform = null;
    private static final String[] transformNames = {"Transform"};

    public final TransformMatrix getTransform() {
        return transform;
    }

    public final boolean hasTransform() {
        return (flags & (1L << 1)) != 0;
    }

    protected abstract TransformMatrix parseTransform(ArgReader node);
    
    private int delay;
    private static final String[] delayNames = {"Delay"};

    public final int getDelay() {
        return delay;
    }

    public final boolean hasDelay() {
        return (flags & (1L << 2)) != 0;
    }

    protected abstract int parseDelay(ArgReader node);
    
    private int networkDelay;
    private static final String[] networkDelayNames = {"NetworkDelay"};

    public final int getNetworkDelay() {
        return networkDelay;
    }

    public final boolean hasNetworkDelay() {
        return (flags & (1L << 3)) != 0;
    }

    protected abstract int parseNetworkDelay(ArgReader node);
    
    private TransportProtocol protocol;
    /**
     * Protected so a subclass can set the protocol used when none is given; otherwise it stays
     * null.
     */
    protected TransportProtocol pendingProtocol = null;
    private static final String[] protocolNames = {"Protocol"};

    /**
     * There is no has method for this field. An omitted Protocol returns pendingProtocol, and
     * MapsSession sends any value other than UDP, null included, as an acknowledged request.
     */
    public final TransportProtocol getProtocol() {
        return protocol;
    }

    protected abstract TransportProtocol parseProtocol(ArgReader node);
    
    /*
     * Helpers
     */

    private int flags = 0;
    
    @Override
    public final void reset() {
        super.reset();
        worldFrameType = pendingWorldFrameType;
        // updateOrientation, delay and networkDelay fall back to false or 0. Only the matching has
        // methods tell these defaults apart from explicit values.
        updateOrientation = false;
        transform = pendingTransform;
        delay = 0;
        networkDelay = 0;
        protocol = pendingProtocol;
        flags = 0;
    }

    public final void load(final Args args) {
        reset();
        readFields(args);
        checkType("WorldFrameType");
        // The frame type always comes from the root, never from a named field.
        worldFrameType = parseWorldFrameType(root());
        finish();
    }

    @Override
    protected final void setField(final String name, final ArgReader value) {
        if (matches(name, updateOrientationNames)) {
            checkDuplicate((flags & (1L << 0)) != 0, "UpdateOrientation");
            updateOrientation = parseUpdateOrientation(value);
            flags |= (1L << 0);
        } else if (matches(name, transformNames)) {
            // A second Transform is rejected because bit 1 is already set; the first value is kept
            // until the error is thrown.
            checkDuplicate((flags & (1L << 1)) != 0, "Transform");
            transform = parseTransform(value);
            flags |= (1L << 1);
        } else if (matches(name, delayNames)) {
            checkDuplicate((flags & (1L << 2)) != 0, "Delay");
            delay = parseDelay(value);
            flags |= (1L << 2);
        } else if (matches(name, networkDelayNames)) {
            checkDuplicate((flags & (1L << 3)) != 0, "NetworkDelay");
            networkDelay = parseNetworkDelay(value);
            flags |= (1L << 3);
        } else if (matches(name, protocolNames)) {
            // Bit 4 is tracked only so that a repeated Protocol is rejected.
            checkDuplicate((flags & (1L << 4)) != 0, "Protocol");
            protocol = parseProtocol(value);
            flags |= (1L << 4);
        } else {
            throw unknownName(name, allNames);
        }
    }

}
