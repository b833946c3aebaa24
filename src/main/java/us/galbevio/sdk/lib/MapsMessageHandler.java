/*
 * Subclasses fill themselves from a message that carries map data and the time it came.
 */
package us.galbevio.sdk.lib;

public abstract class MapsMessageHandler {

    protected abstract void fromMessage(long nanoTime, MapMessage message);

}
