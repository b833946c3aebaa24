/*
 * Each a() call creates a new OutputBytesEvent with its destination unset.
 */
package us.galbevio.sdk.lib;

final class OutputBytesEventFactory implements fw {
    OutputBytesEventFactory() {
    }

    @Override
    public final TimestampedEvent a() {
        return new OutputBytesEvent();
    }
}
