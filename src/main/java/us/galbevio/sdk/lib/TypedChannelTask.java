/*
 * Adds a SOURCE type parameter to ChannelTask and declares nothing else.
 */
package us.galbevio.sdk.lib;

public abstract class TypedChannelTask<SOURCE, TARGET extends TimestampedEvent>
        extends ChannelTask<TARGET>
        implements ChannelConnector<TARGET> {

}
