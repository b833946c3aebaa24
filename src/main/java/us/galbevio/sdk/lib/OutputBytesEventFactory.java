/*
 * Each newEvent() call creates a new OutputBytesEvent with its destination unset.
 */
package us.galbevio.sdk.lib;

final class OutputBytesEventFactory implements TimestampedEventFactory {
    OutputBytesEventFactory() {
    }

    @Override
    public final TimestampedEvent newEvent() {
        return new OutputBytesEvent();
    }
}
