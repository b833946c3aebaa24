/*
 * Decodes an argument list into a required type, up to three optional positional blocks and the
 * named options View and Timeout, and records in a bit field which of them were present. decode
 * first calls reset, which copies every pending default into the live fields and clears the flags.
 * It then reads the type and tries each block in order, and parseAll handles the remaining
 * arguments. setOption accepts only View and Timeout. Subclasses supply the read methods that turn
 * each raw value into its typed result.
 */
package us.galbevio.sdk.lib;

abstract class ViewTimeoutBase<Block> extends ArgParser
{
    // -- Constant -------------------------------------------------------------------------

    // Keys values for options
    private static final String[] VIEW_KEYS = new String[]{"View"};
    private static final String[] TIMEOUT_KEYS = new String[]{"Timeout"};
    private static final String[] VIEW_TIMEOUT_KEYS = new String[]{"View", "Timeout"};

    // -- Configuration --------------------------------------------------------------------

    // Type, primary, secondary, tertiary data block
    public int getType()
    {
        return type;
    }

    private int type;
    /**
     * Subclasses can set this protected default, which reset copies into type before every decode.
     */
    protected int pendingType = 0;

    public boolean hasPrimaryBlock()
    {
        return (flags & 0x1) != 0;
    }

    public Block getPrimaryBlock()
    {
        return primaryBlock;
    }

    private Block primaryBlock;
    private Block pendingPrimaryBlock = null;

    public boolean hasSecondaryBlock()
    {
        return (flags & 0x2) != 0;
    }

    public Block getSecondaryBlock()
    {
        return secondaryBlock;
    }

    private Block secondaryBlock;
    private Block pendingSecondaryBlock = null;

    public boolean hasTertiaryBlock()
    {
        return (flags & 0x4) != 0;
    }

    public Block getTertiaryBlock()
    {
        return tertiaryBlock;
    }

    private Block tertiaryBlock;
    private Block pendingTertiaryBlock = null;

    // View mode
    public LoggingMode getView()
    {
        return view;
    }

    private LoggingMode view;
    protected LoggingMode pendingView = null;

    // Timeout
    public long getTimeout()
    {
        return timeout;
    }

    public boolean hasTimeout()
    {
        // The flag bits are 0x1, 0x2 and 0x4 for the three blocks, 0x8 for View and 0x10 for
        // Timeout. Until Timeout is parsed, getTimeout returns the value copied from
        // pendingTimeout.
        return (flags & 0x10) != 0;
    }

    private long timeout;
    private long pendingTimeout = 0;

    // Bitfield
    private int flags = 0;

    // -- Initialization -------------------------------------------------------------------

    @Override
    public void reset()
    {
        super.reset();
        // Reset all members to defaults
        type = pendingType;
        primaryBlock = pendingPrimaryBlock;
        secondaryBlock = pendingSecondaryBlock;
        tertiaryBlock = pendingTertiaryBlock;
        view = pendingView;
        // Clearing the flags after this copy means a value left from an earlier decode is never
        // reported as present.
        timeout = pendingTimeout;

        // Reset flags
        flags = 0;
    }

    /**
     * Decodes the type, the optional blocks and the options from the given arguments.
     *
     * @param chart the arguments to decode
     */
    public void decode(final ArgumentList chart)
    {
        reset();
        init(chart);

        // Type
        requireArgument("Type");
        // The first argument is always the type, and requireArgument guards its absence before
        // nextArg is called.
        type = readType(nextArg());

        // Try Primary
        if (hasNext())
        {
            primaryBlock = readPrimaryBlock(nextArg());
            // When a reader returns null, back rewinds so the same argument is offered to the next
            // block reader and finally to the option parser. For example, with arguments [type,
            // x], if x is not a primary block it is then tried as a secondary block.
            if (primaryBlock != null)
                flags |= 0x1;
            else
                back();
        }
        if (hasNext())
        {
            secondaryBlock = readSecondaryBlock(nextArg());
            if (secondaryBlock != null)
                flags |= 0x2;
            else
                back();
        }
        if (hasNext())
        {
            tertiaryBlock = readTertiaryBlock(nextArg());
            if (tertiaryBlock != null)
                flags |= 0x4;
            else
                back();
        }

        // Then parse options
        parseAll();
    }

    // -- Option Parsing -------------------------------------------------------------------

    protected abstract int readType(DynamicValue value);

    protected abstract Block readPrimaryBlock(DynamicValue value);

    protected abstract Block readSecondaryBlock(DynamicValue value);

    protected abstract Block readTertiaryBlock(DynamicValue value);

    protected abstract LoggingMode readView(DynamicValue value);

    protected abstract long readTimeout(DynamicValue value);

    /**
     * Load option
     *
     * @param name The name used to refer to an option
     * @param item The item object holding the unparsed value of the current option
     */
    @Override
    protected final void setOption(String name, DynamicValue item)
    {
        if (containsIgnoreCase(name, VIEW_KEYS))
        {
            // The key match ignores case, so "view" and "VIEW" set the same bit, and a second
            // occurrence fails here.
            checkNotSetTwice((flags & 0x8) != 0, "View");
            view = readView(item);
            flags |= 0x8;
        }
        else if (containsIgnoreCase(name, TIMEOUT_KEYS))
        {
            checkNotSetTwice((flags & 0x10) != 0, "Timeout");
            timeout = readTimeout(item);
            flags |= 0x10;
        }
        else
        {
            // Any other option name is rejected, and both accepted keys are passed along with it.
            throw unrecognizedParameter(name, VIEW_TIMEOUT_KEYS);
        }
    }

}
