/*
 * Reads firmware strings from the session's firmware group, fetched once at construction, and
 * passes each through the parent's getCachedString. The raw firmware type is mapped to a
 * FirmwareType.
 */
package us.galbevio.sdk.lib;

final class FirmwareInfoImpl implements DeviceIdentity {

    FirmwareInfoImpl(ModuleImpl parent) {
        this.parent = parent;
        this.group = parent.session.getFirmware();
    }

    @Override
    public final String getVersion() {
        return parent.getCachedString(group.getVersion());
    }

    @Override
    public final String getBuild() {
        return parent.getCachedString(group.getBuild());
    }

    /**
     * An absent type gives Unknown. APPLICATION gives Application, and every other present value
     * falls to the default, so any type besides APPLICATION reads as Bootloader.
     */
    @Override
    public final FirmwareType getFirmwareType() {
        if (!group.hasType())
            return FirmwareType.Unknown;
        switch (group.getType()) {
            case APPLICATION:
                return FirmwareType.Application;
            default:
                return FirmwareType.Bootloader;
        }
    }

    @Override
    public final String getSerialNumber() {
        return parent.getCachedString(group.getSerialNumber());
    }

    @Override
    public final String getHardwareId() {
        return parent.getCachedString(group.getHardwareId());
    }

    private FirmwareSource group;
    private ModuleImpl parent;

}
