/*
 * A surface map: the bounds it covers in x and y and its grid.
 */
package us.galbevio.sdk.lib;

public class MappingMessage extends FieldMessage<MappingMessage> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        // Field 5 is the only nested message here, and it is supplied as a MapGrid; every other
        // field number gets null.
        return field == 5 ? new MapGrid() : null;
    }

    /**
     * Fields 1 to 4 hold the bounds as floats in the order min x, max x, min y, max y; each setter
     * returns this message so calls chain.
     */
    public final float getMinX() { return getFloat(1); }
    public final float getMaxX() { return getFloat(2); }
    public final float getMinY() { return getFloat(3); }
    public final float getMaxY() { return getFloat(4); }
    public final MappingMessage setMinX(float value) { return setFloat(1, value); }
    public final MappingMessage setMaxX(float value) { return setFloat(2, value); }
    public final MappingMessage setMinY(float value) { return setFloat(3, value); }
    public final MappingMessage setMaxY(float value) { return setFloat(4, value); }
    public final boolean hasGrid() { return has(5); }
    public final MapGrid getGrid() { return getMessage(5); }
    /**
     * Same call as getGrid, giving the grid at field 5 for callers that edit it in place.
     */
    public final MapGrid mutableGrid() { return getGrid(); }

}
