/*
 * Answers status, config and network-info requests from the database's state. While the device
 * reports bootloader firmware, it also stores config updates that would change the current config.
 * References to state's status, config and network info are taken once in the constructor.
 */
package us.galbevio.sdk.lib;

import java.io.IOException;

public final class DeviceStateHandler implements MessageHandler {

    public DeviceStateHandler(ImitationDatabase database) {
        this.database = database;
        status = database.getCommitted().getMutableFirmware();
        deviceConfig = database.getCommitted().getMutableName();
        diagnostics = database.getCommitted().getMutableNetwork();
    }

    private ImitationDatabase database;

    // Current state
    private FirmwareSource status;
    private NameSource deviceConfig;
    private NetworkSource diagnostics;
    /**
     * Scratch config reused on every call, so concurrent calls to handle would overwrite each
     * other's preview.
     */
    private NameSource next = NameSource.newInstance();

    @Override
    public boolean handle(MessageInfo info, ModuleMessage request, ModuleMessage response) throws IOException {

        // Firmware update
        if (status.getType() == ProtocolFirmwareType.BOOTLOADER) {

            // Report new "boot firmware" version
            if (request.hasName()) {
                // Copies then merges to preview the resulting config. The update is stored only if
                // the preview differs, which avoids appending an empty change.
                next.copyFrom(deviceConfig);
                next.mergeFrom(request.getName());

                // Apply update
                if (!deviceConfig.equals(next))
                    database.update(new RequestPrepareConsumer(request));
            }

        }

        // Each requested part sets the flag on its own, and any one of them makes the handler
        // report true.
        boolean success = false;

        // State
        if (request.isFirmwareRequested()) {
            response.setFirmware(status);
            success = true;
        }

        // Config
        if (request.isNameRequested()) {
            response.setName(deviceConfig);
            success = true;
        }

        // Diagnostics
        if (request.getInfoLevel() != InfoLevel.NONE) {
            response.setNetwork(diagnostics);
            success = true;
        }


        return success;
    }

}
