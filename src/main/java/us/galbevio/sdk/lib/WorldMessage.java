/*
 * Where the maps device is in its world frame: position, orientation and the delay (ms) of the
 * measurement.
 */
package us.galbevio.sdk.lib;

public final class WorldMessage extends FieldMessage<WorldMessage> {

    @Override
    protected MessageBase<?> newMessage(int field) {
        return field == 1 ? Position.newInstance() : field == 2 ? Orientation.newInstance() : null;
    }

    public boolean hasPosition() { return has(1); }
    public Position getPosition() { return getMessage(1); }
    public boolean hasOrientation() { return has(2); }
    public Orientation getOrientation() { return getMessage(2); }
    public boolean hasDelay() { return has(3); }
    public int getDelay() { return getInt(3); }
    public WorldMessage setDelay(int value) { return setInt(3, value); }

}
