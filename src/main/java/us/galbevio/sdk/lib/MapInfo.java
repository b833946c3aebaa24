/*
 * A map the device made, with its description and the status of its creation.
 */
package us.galbevio.sdk.lib;

public final class MapInfo extends FieldMessage<MapInfo> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field == 1 ? new MapDescription() : null;
    }

    public boolean hasDescription() { return has(1); }
    public MapDescription getDescription() { return getMessage(1); }
    public boolean hasCreationStatus() { return has(2); }
    public int getCreationStatus() { return getInt(2); }
    public MapInfo setCreationStatus(int value) { return setInt(2, value); }

}
