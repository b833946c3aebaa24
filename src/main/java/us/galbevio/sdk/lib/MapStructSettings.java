/*
 * Asks the maps device for a surface map, made from the waypoints of its map grid when it has
 * some.
 */
package us.galbevio.sdk.lib;

public final class MapStructSettings extends FieldMessage<MapStructSettings> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field == 2 ? new MappingMessage() : null;
    }

    public MapStructSettings setEnabled(boolean value) { return setBool(1, value); }
    public MappingMessage mutableMap() { return getMessage(2); }

}
