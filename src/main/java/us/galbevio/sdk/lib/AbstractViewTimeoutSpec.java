/*
 * Parses an argument list into a spec made of a required "Type" entry, up to three optional
 * positional matrix values, and keyed "View" and "Timeout" fields. Subclasses supply the create*
 * factories that convert each DynamicValue, while load sets the reading order. A bitmask in flags
 * records which optional fields were actually set, and reset restores the pending* defaults.
 */
package us.galbevio.sdk.lib;

abstract class AbstractViewTimeoutSpec extends ArgErrors {
    private static final String[] viewKeys = {"View"};
    private static final String[] timeoutKeys = {"Timeout"};
    private static final String[] allKeys = {"View", "Timeout"};
    private SpecType type;
    protected SpecType pendingType = null;

    public SpecType getType()
{
return type;
}

    protected abstract SpecType createType(DynamicValue p1);

    public boolean hasPrimary()
{
// Each has* method tests one bit of flags, which only load and readField set.
return (flags&1)!=0;
}

    public FeedbackMatrixBase getPrimary()
{
return primary;
}

    protected abstract FeedbackMatrixBase createPrimary(DynamicValue p1);

    public boolean hasSecondary()
{
return (flags&2)!=0;
}

    public FeedbackMatrixBase getSecondary()
{
return secondary;
}

    protected abstract FeedbackMatrixBase createSecondary(DynamicValue p1);

    public boolean hasTertiary()
{
return (flags&4)!=0;
}

    public FeedbackMatrixBase getTertiary()
{
return tertiary;
}

    protected abstract FeedbackMatrixBase createTertiary(DynamicValue p1);

    public LoggingMode getView()
{
return view;
}

    protected abstract LoggingMode createView(DynamicValue p1);

    public long getTimeout()
{
return timeout;
}

    public boolean hasTimeout()
{
return (flags&16)!=0;
}

    protected abstract long createTimeout(DynamicValue p1);

    private FeedbackMatrixBase primary;
    private FeedbackMatrixBase pendingPrimary = null;
    private FeedbackMatrixBase secondary;
    private FeedbackMatrixBase pendingSecondary = null;
    private FeedbackMatrixBase tertiary;
    private FeedbackMatrixBase pendingTertiary = null;
    private LoggingMode view;
    protected LoggingMode pendingView = null;
    private long timeout;
    // Bits: 1 primary, 2 secondary, 4 tertiary, 8 view, 16 timeout
    private int flags;

    AbstractViewTimeoutSpec()
{
flags=0;
}

    @Override
    public void reset()
{
super.reset();
// Live fields take the pending* defaults, while timeout is cleared to 0 and flags to 0, so every
// has* reports false until a value is read again.
type=pendingType;
primary=pendingPrimary;
secondary=pendingSecondary;
tertiary=pendingTertiary;
view=pendingView;
timeout=0L;
flags=0;
}

    public void load(ArgumentList args)
{
reset();
begin(args);
expectKey("Type");
type=createType(reader());
// Slots fill in order while values remain; if a factory returns null its bit stays clear and
// skipValue consumes the entry, so the next value goes to the next slot.
if(hasNext()){
primary=createPrimary(reader());
if(primary!=null)
flags|=1;
else
{
skipValue();
}
}
if(hasNext()){
secondary=createSecondary(reader());
if(secondary!=null)
flags|=2;
else
{
skipValue();
}
}
if(hasNext()){
tertiary=createTertiary(reader());
if(tertiary!=null)
flags|=4;
else
{
skipValue();
}
}
end();
}

    @Override
    protected final void readField(String key, DynamicValue reader)
{
if(matches(key,viewKeys)){
// A second "View" key finds bit 8 already set, and checkDuplicate is passed true.
checkDuplicate((flags&8)!=0,"View");
view=createView(reader);
flags|=8;
return;
}
if(matches(key,timeoutKeys)){
checkDuplicate((flags&16)!=0,"Timeout");
timeout=createTimeout(reader);
flags|=16;
return;
}
// Any other key is rejected, listing both accepted names from allKeys.
throw unknownKey(key,allKeys);
}
}
