/*
 * A message that carries map data (the header of a maps reply); a map struct fills itself from it.
 */
package us.galbevio.sdk.lib;

public class MapMessage extends FieldMessage<MapMessage> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field == 2 ? new MapData() : null;
    }

    public final boolean hasMapData() { return has(2); }
    public final MapData getMapData() { return getMessage(2); }

}
