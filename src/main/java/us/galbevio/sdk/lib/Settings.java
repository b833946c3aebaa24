/*
 * The settings part of a maps request: a header, and the settings of one kind that the request
 * carries (position source, encoder, ultrasonic source, gate algorithm, world frame, surface map or
 * gates).
 */
package us.galbevio.sdk.lib;

public final class Settings extends FieldMessage<Settings> {

    public static Settings newInstance() {
        return new Settings();
    }

    @Override
    protected MessageBase<?> newMessage(int field) {
        switch (field) {
            case 1: return new SettingsHeader();
            case 2: return DeviceConfig.newInstance();
            case 3: return new MapsSettingsBuilder();
            case 4: return SamplingConfig.create();
            case 5: return new SimulationSettingsBuilder();
            case 6: return Waypoint.newInstance();
            case 7: return new MapStructSettings();
            case 8: return new UtGatesMessage();
            default: return null;
        }
    }

    public SettingsHeader mutableHeader() { return getMessage(1); }
    public DeviceConfig mutableDeviceConfig() { return getMessage(2); }
    public MapsSettingsBuilder mutableMapsSettings() { return getMessage(3); }
    public SamplingConfig mutableSamplingConfig() { return getMessage(4); }
    public SimulationSettingsBuilder mutableSimulationSettings() { return getMessage(5); }
    public Waypoint mutableWaypoint() { return getMessage(6); }
    public MapStructSettings mutableMapStruct() { return getMessage(7); }
    public UtGatesMessage getUtGates() { return getMessage(8); }

}
