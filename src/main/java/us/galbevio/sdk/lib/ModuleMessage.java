/*
 * The one message between the SDK and a module, in both directions. A request carries the SDK's
 * send time, which parts it asks for (feedback, the command in force, settings, firmware, name,
 * network info) and, in a command, the command, settings and logging parts; an answer carries the
 * module's sender id, its receive and send delays, the echoed send time and the parts asked for.
 * The frame's sub addresses (fields 2 and 4) are written in front of it by MessageEncoder, so those
 * numbers are left free.
 */
package us.galbevio.sdk.lib;

/**
 * Every accessor forwards to a FieldMessage helper with a fixed field number, so that number is
 * the part's identity on the wire, and changing one breaks encoding and decoding against the
 * module. No accessor here uses field numbers 2 or 4.
 */
public final class ModuleMessage extends FieldMessage<ModuleMessage> {

    public static ModuleMessage newInstance() {
        return new ModuleMessage();
    }

    /**
     * Returns the shared ModuleMessageFactory instance rather than building a new factory on each
     * call.
     */
    public static MessageFactory factory() {
        return ModuleMessageFactory.INSTANCE;
    }

    public boolean hasTimestamp() {
        return has(1);
    }

    public long getTimestamp() {
        return getLong(1);
    }

    /**
     * Field 1 holds the SDK's send time in a request; an answer echoes it back, and hasTimestamp
     * tells whether that echo is present.
     */
    public ModuleMessage setTimestamp(long value) {
        return setLong(1, value);
    }

    /**
     * Field 3 has a setter only; nothing in this class reads it back.
     */
    public ModuleMessage setFrameTime(long value) {
        return setLong(3, value);
    }

    public boolean hasFeedbackRequested() {
        return has(5);
    }

    public boolean isFeedbackRequested() {
        return getBool(5);
    }

    /**
     * Flags 5 to 9 each ask the module for one of the parts the answer can carry. Only 5 and 6
     * have has-checks, so for 7 to 9 this class cannot tell an unset flag from false.
     */
    public ModuleMessage setFeedbackRequested(boolean value) {
        return setBool(5, value);
    }

    public boolean hasCommandRequested() {
        return has(6);
    }

    public boolean isCommandRequested() {
        return getBool(6);
    }

    public ModuleMessage setCommandRequested(boolean value) {
        return setBool(6, value);
    }

    public boolean isSettingsRequested() {
        return getBool(7);
    }

    public ModuleMessage setSettingsRequested(boolean value) {
        return setBool(7, value);
    }

    public boolean isFirmwareRequested() {
        return getBool(8);
    }

    public ModuleMessage setFirmwareRequested(boolean value) {
        return setBool(8, value);
    }

    public boolean isNameRequested() {
        return getBool(9);
    }

    public ModuleMessage setNameRequested(boolean value) {
        return setBool(9, value);
    }

    /**
     * Passes the first declared InfoLevel constant to getEnum as the fallback, so reordering that
     * enum's constants changes the fallback value.
     */
    public InfoLevel getInfoLevel() {
        return getEnum(10, InfoLevel.values(), InfoLevel.values()[0]);
    }

    public ModuleMessage setInfoLevel(InfoLevel value) {
        return setEnum(10, value);
    }

    public ModuleMessage setIncludeQuality(boolean value) {
        return setBool(11, value);
    }

    public ModuleFlags getFlags() {
        return getMessage(12);
    }

    /**
     * Field 13 is the sender id an answer carries; has(13) lets a caller tell an absent id from
     * one that is present.
     */
    public boolean hasSenderId() {
        return has(13);
    }

    public long getSenderId() {
        return getLong(13);
    }

    public ModuleMessage setSenderId(long value) {
        return setLong(13, value);
    }

    /**
     * Fields 14 and 15 hold the module's receive and send delays, as reported in an answer.
     */
    public long getRxDelay() {
        return getLong(14);
    }

    public ModuleMessage setRxDelay(long value) {
        return setLong(14, value);
    }

    public long getTxDelay() {
        return getLong(15);
    }

    public ModuleMessage setTxDelay(long value) {
        return setLong(15, value);
    }

    public ModuleMessage setSessionId(long value) {
        return setLong(16, value);
    }

    public ModuleMessage setStreamEnabled(boolean value) {
        return setBool(17, value);
    }

    public LoggingMessage getLogging() {
        return getMessage(18);
    }

    /**
     * Field 19 takes raw bytes, and the array is passed to setBytes as given.
     */
    public ModuleMessage setMobileLayout(byte[] value) {
        return setBytes(19, value);
    }

    public boolean hasCommand() {
        return has(20);
    }

    /**
     * getCommand and getMutableCommand make the identical getMessage(20) call and return the same
     * result. The same holds for every other get and getMutable pair in this class.
     */
    public ModuleCommand getCommand() {
        return getMessage(20);
    }

    public ModuleCommand getMutableCommand() {
        return getMessage(20);
    }

    public MotionStatus getFeedback() {
        return getMessage(21);
    }

    public MotionStatus getMutableFeedback() {
        return getMessage(21);
    }

    public boolean hasSettings() {
        return has(22);
    }

    public DeviceSettings getSettings() {
        return getMessage(22);
    }

    public DeviceSettings getMutableSettings() {
        return getMessage(22);
    }

    public ModuleMessage setSettings(DeviceSettings value) {
        return setMessage(22, value);
    }

    public FirmwareSource getFirmware() {
        return getMessage(23);
    }

    public ModuleMessage setFirmware(FirmwareSource value) {
        return setMessage(23, value);
    }

    public FirmwareSource getMutableFirmware() {
        return getMessage(23);
    }

    public boolean hasName() {
        return has(24);
    }

    public NameSource getName() {
        return getMessage(24);
    }

    public ModuleMessage setName(NameSource value) {
        return setMessage(24, value);
    }

    public NameSource getMutableName() {
        return getMessage(24);
    }

    public NetworkSource getNetwork() {
        return getMessage(25);
    }

    public ModuleMessage setNetwork(NetworkSource value) {
        return setMessage(25, value);
    }

    public NetworkSource getMutableNetwork() {
        return getMessage(25);
    }

    public boolean hasStatusData() {
        return has(26);
    }

    public StatusData getStatusData() {
        return getMessage(26);
    }

    public StatusData getMutableStatusData() {
        return getMessage(26);
    }

    public SafetyState getState() {
        return getMessage(27);
    }

    public ModuleState getStatus() {
        return getMessage(28);
    }

    /**
     * Fields 29 and 30 share the LedState type but are separate fields, and newMessage supplies a
     * separate instance for each.
     */
    public LedState getDiagnosticState() {
        return getMessage(29);
    }

    public LedState getMotionState() {
        return getMessage(30);
    }

    public TrackingMessage getTracking() {
        return getMessage(31);
    }

    public ChannelsMessage getChannels() {
        return getMessage(32);
    }

    /**
     * Field 33 is read as an int; this class has no setter for it.
     */
    public int getRevision() {
        return getInt(33);
    }

    /**
     * Creates a fresh nested instance for each field number that holds a sub-message (12, 18 and
     * 20 to 32) and returns null for any other number, such as the scalar fields. Each getMessage
     * number in this class appears here. A new nested field needs a case with the same number,
     * creating the type its getter declares.
     */
    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 12:
                return ModuleFlags.newInstance();
            case 18:
                return LoggingMessage.newInstance();
            case 20:
                return ModuleCommand.newInstance();
            case 21:
                return MotionStatus.newInstance();
            case 22:
                return DeviceSettings.newInstance();
            case 23:
                return FirmwareSource.newInstance();
            case 24:
                return NameSource.newInstance();
            case 25:
                return NetworkSource.newInstance();
            case 26:
                return StatusData.newInstance();
            case 27:
                return SafetyState.newInstance();
            case 28:
                return ModuleState.newInstance();
            case 29:
                return LedState.newInstance();
            case 30:
                return LedState.newInstance();
            case 31:
                return TrackingMessage.newInstance();
            case 32:
                return ChannelsMessage.newInstance();
            default:
                return null;
        }
    }

}
