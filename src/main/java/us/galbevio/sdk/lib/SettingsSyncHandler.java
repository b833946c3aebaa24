/*
 * Keeps device settings in step with requests. A settings command that would change the current
 * settings is written through the database, and device-info requests get the current settings
 * back.
 */
package us.galbevio.sdk.lib;

public final class SettingsSyncHandler implements MessageHandler {

    public SettingsSyncHandler(ImitationDatabase database){
        this.database = database;
        current = database.getDeviceInfo().getSettings();
    }

    private final ImitationDatabase database;
    private final DeviceSettings current;
    private final DeviceSettings received = DeviceSettings.newInstance();

    @Override
    public boolean handle(MessageInfo info, ModuleMessage request, ModuleMessage response) {

        // Sync setting
        if (request.hasSettings()){
            // Reuses received as scratch to preview the merge, so only a real change reaches the
            // database.
            received.copyFrom(current);
            received.mergeFrom(request.getSettings());

            // Apply update
            if (!current.equals(received))
                database.update(new SettingsSyncConsumer(request));

        }

        // Respond with settings
        if (request.isSettingsRequested()){
            response.setSettings(current);
            return true;
        }

        // Applying an update alone does not count as answering. True is returned only when device
        // info was requested.
        return false;
    }

}
