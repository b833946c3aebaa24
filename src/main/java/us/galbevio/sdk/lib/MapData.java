/*
 * The map part of a maps reply; the mapping is the description of its map.
 */
package us.galbevio.sdk.lib;

public final class MapData extends FieldMessage<MapData> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field == 1 ? new MapInfo() : null;
    }

    public MapInfo getMap() { return getMessage(1); }

    public MappingMessage getMapping() { return getMap().getDescription(); }

}
