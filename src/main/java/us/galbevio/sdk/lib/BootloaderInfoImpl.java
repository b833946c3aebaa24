/*
 * Presents firmware details from the config section of a module's message. Version and build date
 * are returned straight from two string fields, and the firmware type is derived from a numeric
 * priority.
 */
package us.galbevio.sdk.lib;

final class BootloaderInfoImpl implements FirmwareInfo {
    @Override
    public final String getVersion() {
        return info.getLabel();
    }

    @Override
    public final String getBuildDate() {
        return info.getName3();
    }

    @Override
    public final FirmwareType getType() {
        // No priority gives Unknown. A priority of 0 gives Application, and any other value, such
        // as 1 or -3, gives Bootloader.
        if(!info.hasPriority())
            return FirmwareType.Unknown;
        switch (info.getPriority()) {
            case 0:  return FirmwareType.Application;
            default: return FirmwareType.Bootloader;
        }
    }

    BootloaderInfoImpl(Module module) {
        this.module = module;
        this.info = module.message.getConfig();
    }

    private Module module;
    private EnumTextMessage info;

}
