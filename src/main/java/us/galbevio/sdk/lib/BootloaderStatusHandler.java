/*
 * Answers firmware, name and network queries from the host's info. While the host's firmware type
 * is BOOTLOADER, it also forwards name changes to the host as a StatusUpdater.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class BootloaderStatusHandler implements PacketHandler {

    /**
     * Keeps references to the host's mutable info parts, so answers reflect whatever state the
     * host holds at the time of each request.
     */
    public BootloaderStatusHandler(ImitationDatabase connection) {
        this.parent = connection;
        this.bootStatus = parent.getCommitted().getMutableFirmware();
        this.lastMode = parent.getCommitted().getMutableName();
        this.lastFlags = parent.getCommitted().getMutableNetwork();
    }

    private ImitationDatabase parent;
    private FirmwareSource bootStatus;
    private NameSource lastMode;
    private NetworkSource lastFlags;

    @Override
    public boolean handle(final RemoteEndpoint endpoint, final ModuleMessage data, final ModuleMessage answer) throws IOException {
        boolean updated = false;

        // Only accept changes while running the bootloader
        if (bootStatus.getType() == ProtocolFirmwareType.BOOTLOADER) {

            // Forward changes from the incoming packet to the host
            if (data.hasName()) {
                // Merges the incoming name onto a copy of the current one and posts an update only
                // if the merge changes something, so a repeated identical name causes no host
                // update.
                scratch.copyFrom(lastMode);
                scratch.mergeFrom(data.getName());
                if (!lastMode.equals(scratch))
                    parent.update(new StatusUpdater(data));
            }

        }

        // Create responses
        if (data.isFirmwareRequested()) {
            answer.setFirmware(bootStatus);
            updated = true;
        }

        if (data.isNameRequested()) {
            answer.setName(lastMode);
            updated = true;
        }

        // Network data is sent for any info level other than NONE.
        if (data.getInfoLevel() != InfoLevel.NONE) {
            answer.setNetwork(lastFlags);
            updated = true;
        }

        return updated;
    }

    /**
     * Shared scratch copy; copyFrom at each use resets it, so nothing from a previous packet leaks
     * into the comparison.
     */
    private final NameSource scratch = NameSource.newInstance();
}
