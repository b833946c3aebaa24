/*
 * A grid of points, each point a run of depth floats, stored column by column: in a settings
 * request the waypoints of a surface map, in a reply the map the device made of them. The readers
 * name its sizes after what they hold (columns are the width or size x, rows the height or size y,
 * the depth the channels or point dimensions, the data the points).
 */
package us.galbevio.sdk.lib;

public final class MapGrid extends FieldMessage<MapGrid> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field == 4 ? new FloatValues() : null;
    }

    public MapGrid setColumns(int value) { return setInt(1, value); }
    public MapGrid setRows(int value) { return setInt(2, value); }
    public MapGrid setDepth(int value) { return setInt(3, value); }
    public FloatValues mutableData() { return getMessage(4); }

    public int getColumns() { return getInt(1); }
    public int getRows() { return getInt(2); }
    public int getDepth() { return getInt(3); }
    public FloatValues getData() { return getMessage(4); }

    public int getWidth() { return getColumns(); }
    public int getHeight() { return getRows(); }
    public int getChannels() { return getDepth(); }
    public int getSizeX() { return getColumns(); }
    public int getSizeY() { return getRows(); }
    public int getPointDimensions() { return getDepth(); }
    public FloatValues getPoints() { return getData(); }

}
