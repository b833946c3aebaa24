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
        status = database.getState().getStatus();
        deviceConfig = database.getState().getConfig();
        diagnostics = database.getState().getNetworkInfo();
    }

    private ImitationDatabase database;

    // Current state
    private DeviceStatus status;
    private DeviceConfig deviceConfig;
    private NetworkInfo diagnostics;
    /**
     * Scratch config reused on every call, so concurrent calls to handle would overwrite each
     * other's preview.
     */
    private DeviceConfig next = DeviceConfig.newInstance();

    @Override
    public boolean handle(MessageSource2 info, ModuleMessage request, ModuleMessage response) throws IOException {

        // Firmware update
        if (status.getFirmwareType() == FirmwareType.BOOTLOADER) {

            // Report new "boot firmware" version
            if (request.hasConfigUpdate()) {
                // Copies then merges to preview the resulting config. The update is stored only if
                // the preview differs, which avoids appending an empty change.
                next.copyFrom(deviceConfig);
                next.mergeFrom(request.getConfigUpdate());

                // Apply update
                if (!deviceConfig.equals(next))
                    database.update(new RequestPrepareConsumer(request));
            }

        }

        // Each requested part sets the flag on its own, and any one of them makes the handler
        // report true.
        boolean success = false;

        // State
        if (request.isStatusRequested()) {
            response.setStatus(status);
            success = true;
        }

        // Config
        if (request.isConfigRequested()) {
            response.setConfig(deviceConfig);
            success = true;
        }

        // Diagnostics
        if (request.getInfoLevel() != InfoLevel.NONE) {
            response.setNetworkInfo(diagnostics);
            success = true;
        }


        return success;
    }

}
