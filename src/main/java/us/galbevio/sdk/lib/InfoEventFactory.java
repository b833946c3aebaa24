/*
 * Each a() call creates a fresh InfoEvent with its own ControllerBridge.
 */
package us.galbevio.sdk.lib;

final class InfoEventFactory implements fw {
    InfoEventFactory() {
    }

    @Override
    public final TimestampedEvent a() {
        return new InfoEvent();
    }
}
