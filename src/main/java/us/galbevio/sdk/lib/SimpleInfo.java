/*
 * Holds a mutable snapshot of extended module feedback: eight plain fields plus nine nested
 * objects of Simple classes that it creates once and owns. The constructor sets each plain field
 * to an empty, zero or ModuleId.DEFAULT value and resets each nested object. copyFrom then refills
 * everything from any ExtendedFeedback, assigning plain fields directly and delegating nested
 * parts to their own copyFrom, so the nested objects returned by the getters stay the same
 * instances across copies. equals, hashCode and toString cover all seventeen fields.
 */
package us.galbevio.sdk.lib;

public final class SimpleInfo implements ExtendedFeedback {
    private String family;
    private long hardwareReceiveTime;
    private long hardwareTransmitTime;
    private String name;
    private long receiveTime;
    private ModuleId senderId;
    private long sequenceNumber;
    private long transmitTime;
    /**
     * Nested parts are allocated here and never reassigned in this class; copyFrom and the
     * constructor only change their contents, so a reference taken from a getter keeps tracking
     * this snapshot.
     */
    private SimpleActuatorFeedback actuator = new SimpleActuatorFeedback();
    private SimpleDebugFeedback debug = new SimpleDebugFeedback();
    private SimpleFirmwareInfo firmwareInfo = new SimpleFirmwareInfo();
    private SimpleGainsInfo gains = new SimpleGainsInfo();
    private SimpleHardwareInfo hardwareInfo = new SimpleHardwareInfo();
    private SimpleIoBoardFeedback ioBoard = new SimpleIoBoardFeedback();
    private SimpleLedFeedback led = new SimpleLedFeedback();
    private SimpleNetworkInfo networkInfo = new SimpleNetworkInfo();
    private SimpleSafetyLimits safetyLimits = new SimpleSafetyLimits();

    /**
     * The numeric fields already hold zero by language default; this body sets the two strings to
     * empty rather than null and calls reset or clear on each nested object.
     */
    public SimpleInfo() {
        family = "";
        hardwareReceiveTime = 0;
        hardwareTransmitTime = 0;
        name = "";
        receiveTime = 0;
        // senderId starts at the shared ModuleId.DEFAULT instance rather than null, so
        // getTimestamp does not return null on a fresh object.
        senderId = ModuleId.DEFAULT;
        sequenceNumber = 0;
        transmitTime = 0;
        actuator.reset();
        debug.clear();
        firmwareInfo.reset();
        gains.reset();
        hardwareInfo.reset();
        ioBoard.reset();
        led.reset();
        networkInfo.reset();
        safetyLimits.reset();
    }

    @Override
    public final String getSerialNumber() {
        return family;
    }

    @Override
    public final long getLatency() {
        return hardwareReceiveTime;
    }

    @Override
    public final long getTimeOffset() {
        return hardwareTransmitTime;
    }

    @Override
    public final String getModel() {
        return name;
    }

    @Override
    public final long getRxTime() {
        return receiveTime;
    }

    @Override
    public final ModuleId getTimestamp() {
        return senderId;
    }

    @Override
    public final long getDeviceTime() {
        return sequenceNumber;
    }

    @Override
    public final long getSequenceNumber() {
        return transmitTime;
    }

    @Override
    public final ActuatorFeedback getActuatorFeedback() {
        return actuator;
    }

    @Override
    public final DebugFeedback getDebugFeedback() {
        return debug;
    }

    @Override
    public final FirmwareInfo getFirmware() {
        return firmwareInfo;
    }

    /**
     * Hands out the gains object typed as ActuatorState; copyFrom fills it from the source's
     * getActuatorState.
     */
    @Override
    public final ActuatorState getActuatorState() {
        return gains;
    }

    @Override
    public final ModuleInfo getDeviceInfo() {
        return hardwareInfo;
    }

    @Override
    public final PidGainSets getIoBoardFeedback() {
        return ioBoard;
    }

    @Override
    public final LedFeedback getLedFeedback() {
        return led;
    }

    @Override
    public final NetworkConfig getNetwork() {
        return networkInfo;
    }

    @Override
    public final Range getRange() {
        return safetyLimits;
    }

    /**
     * Each plain field is read from the same getter this class returns it through, for example
     * family from getSerialNumber and transmitTime from getSequenceNumber, so copying one
     * SimpleInfo into another reproduces every field. The source must be non-null; otherwise the
     * first getter call throws NullPointerException before anything is written. Later steps run
     * without rollback, so an exception from a nested copy leaves the fields before it already
     * overwritten.
     */
    public final void copyFrom(ExtendedFeedback source) {
        this.family = source.getSerialNumber();
        this.hardwareReceiveTime = source.getLatency();
        this.hardwareTransmitTime = source.getTimeOffset();
        this.name = source.getModel();
        this.receiveTime = source.getRxTime();
        this.senderId = source.getTimestamp();
        this.sequenceNumber = source.getDeviceTime();
        this.transmitTime = source.getSequenceNumber();
        // Nested parts are copied into the objects this instance already owns rather than replaced
        // by the source's objects, so callers holding them see the new values.
        this.actuator.copyFrom(source.getActuatorFeedback());
        this.debug.copyFrom(source.getDebugFeedback());
        this.firmwareInfo.copyFrom(source.getFirmware());
        this.gains.copyFrom(source.getActuatorState());
        this.hardwareInfo.copyFrom(source.getDeviceInfo());
        this.ioBoard.copyFrom(source.getIoBoardFeedback());
        this.led.copyFrom(source.getLedFeedback());
        this.networkInfo.copyFrom(source.getNetwork());
        this.safetyLimits.copyFrom(source.getRange());
    }

    /**
     * Compares all seventeen fields in declaration order and stops at the first difference; object
     * fields use a null-safe equals, longs use ==. The class is final, so the instanceof check
     * cannot accept a subclass with extra state. Nested parts are compared with their own equals,
     * so for content-based ones such as SimpleLedFeedback, distinct objects holding the same
     * values match.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SimpleInfo)) return false;
        final SimpleInfo other = (SimpleInfo) o;
        if (!(other instanceof SimpleInfo)) return false;
        final Object this$family = this.family;
        final Object other$family = other.family;
        if (this$family == null ? other$family != null : !this$family.equals(other$family)) return false;
        if (this.hardwareReceiveTime != other.hardwareReceiveTime) return false;
        if (this.hardwareTransmitTime != other.hardwareTransmitTime) return false;
        final Object this$name = this.name;
        final Object other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        if (this.receiveTime != other.receiveTime) return false;
        final Object this$senderId = this.senderId;
        final Object other$senderId = other.senderId;
        if (this$senderId == null ? other$senderId != null : !this$senderId.equals(other$senderId)) return false;
        if (this.sequenceNumber != other.sequenceNumber) return false;
        if (this.transmitTime != other.transmitTime) return false;
        final Object this$actuator = this.actuator;
        final Object other$actuator = other.actuator;
        if (this$actuator == null ? other$actuator != null : !this$actuator.equals(other$actuator)) return false;
        final Object this$debug = this.debug;
        final Object other$debug = other.debug;
        if (this$debug == null ? other$debug != null : !this$debug.equals(other$debug)) return false;
        final Object this$firmwareInfo = this.firmwareInfo;
        final Object other$firmwareInfo = other.firmwareInfo;
        if (this$firmwareInfo == null ? other$firmwareInfo != null : !this$firmwareInfo.equals(other$firmwareInfo))
            return false;
        final Object this$gains = this.gains;
        final Object other$gains = other.gains;
        if (this$gains == null ? other$gains != null : !this$gains.equals(other$gains)) return false;
        final Object this$hardwareInfo = this.hardwareInfo;
        final Object other$hardwareInfo = other.hardwareInfo;
        if (this$hardwareInfo == null ? other$hardwareInfo != null : !this$hardwareInfo.equals(other$hardwareInfo))
            return false;
        final Object this$ioBoard = this.ioBoard;
        final Object other$ioBoard = other.ioBoard;
        if (this$ioBoard == null ? other$ioBoard != null : !this$ioBoard.equals(other$ioBoard)) return false;
        final Object this$led = this.led;
        final Object other$led = other.led;
        if (this$led == null ? other$led != null : !this$led.equals(other$led)) return false;
        final Object this$networkInfo = this.networkInfo;
        final Object other$networkInfo = other.networkInfo;
        if (this$networkInfo == null ? other$networkInfo != null : !this$networkInfo.equals(other$networkInfo))
            return false;
        final Object this$safetyLimits = this.safetyLimits;
        final Object other$safetyLimits = other.safetyLimits;
        //noinspection SimplifiableIfStatement
        if (this$safetyLimits == null ? other$safetyLimits != null : !this$safetyLimits.equals(other$safetyLimits))
            return false;
        return true;
    }

    /**
     * Folds the same seventeen fields as equals, in the same order, as result = result * 59 +
     * fieldHash, so equal snapshots hash alike; a null object field adds 43 and int overflow
     * simply wraps. Each long is reduced to the low 32 bits of its high half XOR itself: a value
     * of 5 contributes 5, while 4294967297 (high word 1, low word 1) contributes 0.
     */
    @Override
    public final int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $family = this.family;
        result = result * PRIME + ($family == null ? 43 : $family.hashCode());
        final long $hardwareReceiveTime = this.hardwareReceiveTime;
        result = result * PRIME + (int) ($hardwareReceiveTime >>> 32 ^ $hardwareReceiveTime);
        final long $hardwareTransmitTime = this.hardwareTransmitTime;
        result = result * PRIME + (int) ($hardwareTransmitTime >>> 32 ^ $hardwareTransmitTime);
        final Object $name = this.name;
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final long $receiveTime = this.receiveTime;
        result = result * PRIME + (int) ($receiveTime >>> 32 ^ $receiveTime);
        final Object $senderId = this.senderId;
        result = result * PRIME + ($senderId == null ? 43 : $senderId.hashCode());
        final long $sequenceNumber = this.sequenceNumber;
        result = result * PRIME + (int) ($sequenceNumber >>> 32 ^ $sequenceNumber);
        final long $transmitTime = this.transmitTime;
        result = result * PRIME + (int) ($transmitTime >>> 32 ^ $transmitTime);
        final Object $actuator = this.actuator;
        result = result * PRIME + ($actuator == null ? 43 : $actuator.hashCode());
        final Object $debug = this.debug;
        result = result * PRIME + ($debug == null ? 43 : $debug.hashCode());
        final Object $firmwareInfo = this.firmwareInfo;
        result = result * PRIME + ($firmwareInfo == null ? 43 : $firmwareInfo.hashCode());
        final Object $gains = this.gains;
        result = result * PRIME + ($gains == null ? 43 : $gains.hashCode());
        final Object $hardwareInfo = this.hardwareInfo;
        result = result * PRIME + ($hardwareInfo == null ? 43 : $hardwareInfo.hashCode());
        final Object $ioBoard = this.ioBoard;
        result = result * PRIME + ($ioBoard == null ? 43 : $ioBoard.hashCode());
        final Object $led = this.led;
        result = result * PRIME + ($led == null ? 43 : $led.hashCode());
        final Object $networkInfo = this.networkInfo;
        result = result * PRIME + ($networkInfo == null ? 43 : $networkInfo.hashCode());
        final Object $safetyLimits = this.safetyLimits;
        result = result * PRIME + ($safetyLimits == null ? 43 : $safetyLimits.hashCode());
        return result;
    }

    /**
     * Labels use the field names, not the getter names, so the value printed as family is what
     * getSerialNumber returns; nested parts print through their own toString and a null field
     * prints as null.
     */
    @Override
    public final String toString() {
        return "SimpleInfo(family=" + this.family + ", hardwareReceiveTime=" + this.hardwareReceiveTime + ", hardwareTransmitTime=" + this.hardwareTransmitTime + ", name=" + this.name + ", receiveTime=" + this.receiveTime + ", senderId=" + this.senderId + ", sequenceNumber=" + this.sequenceNumber + ", transmitTime=" + this.transmitTime + ", actuator=" + this.actuator + ", debug=" + this.debug + ", firmwareInfo=" + this.firmwareInfo + ", gains=" + this.gains + ", hardwareInfo=" + this.hardwareInfo + ", ioBoard=" + this.ioBoard + ", led=" + this.led + ", networkInfo=" + this.networkInfo + ", safetyLimits=" + this.safetyLimits + ")";
    }
}
