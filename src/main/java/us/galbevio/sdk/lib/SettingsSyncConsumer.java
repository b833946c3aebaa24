/*
 * Update step that puts the request command's settings into the staging message's device info.
 * Only that part is then merged into state and appended to the file.
 */
package us.galbevio.sdk.lib;

import java.util.function.Consumer;

final class SettingsSyncConsumer implements Consumer<ModuleMessage> {

    private final ModuleMessage request;

    public SettingsSyncConsumer(ModuleMessage request) {
        this.request = request;
    }

    @Override
    public void accept(ModuleMessage settings) {
        DeviceSettings ds = request.getSettings();
        settings.setSettings(ds);
    }

}
