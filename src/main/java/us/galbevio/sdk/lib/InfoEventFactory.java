/*
 * Each newEvent() call creates a fresh InfoEvent with its own ControllerBridge.
 */
package us.galbevio.sdk.lib;

final class InfoEventFactory implements TimestampedEventFactory {
    InfoEventFactory() {
    }

    @Override
    public final TimestampedEvent newEvent() {
        return new InfoEvent();
    }
}
