/*
 * Keeps one device per SenderId, built from a stream of InfoEvents. handle looks up the event's
 * sender id, creates a device through createDevice the first time that id is seen, and always
 * passes the event to that device's handlePacket. The map is guarded by an AtomicBoolean lock that
 * subclasses reach through lockDevices and unlockDevices. onDeviceAdded runs after a new id has
 * been stored.
 */
package us.galbevio.sdk.lib;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DeviceRegistry<DeviceType extends AbstractModule> implements Handler<InfoEvent> {

    protected abstract DeviceType createDevice();

    /**
     * Returns the map's live values view, not a copy. Callers iterate it between lockDevices and
     * unlockDevices, as the ModuleRegistry searches do.
     */
    protected final Collection<DeviceType> getDevices() {
        return devicesBySenderId.values();
    }

    /**
     * Copies the current values into a new list and then sorts it, so the returned list does not
     * change when devices are added later.
     */
    protected final List<DeviceType> getDevicesSorted(Comparator<DeviceType> comparator) {
        List<DeviceType> sortedDevices = Lists.withCapacity(devicesBySenderId.size());
        sortedDevices.addAll(devicesBySenderId.values());
        sortedDevices.sort(comparator);
        return sortedDevices;
    }

    protected final void lockDevices() {
        SpinLocks.lock(lock);
    }

    protected final void unlockDevices() {
        SpinLocks.unlock(lock);
    }

    public final void clear() {
        SpinLocks.lock(lock);
        try {
            devicesBySenderId.clear();
        } finally {
            SpinLocks.unlock(lock);
        }

    }

    private final AtomicBoolean lock = SpinLocks.createLock();
    private final HashMap<LongId, DeviceType> devicesBySenderId = new HashMap<>(67);

    /**
     * The lock is taken before the lookup and released in finally, so a failing createDevice or
     * update cannot leave it held. Repeated events from the same sender reuse the stored device
     * and only call update.
     */
    @Override
    public final void handle(InfoEvent event, long sequence, boolean endOfBatch) throws Exception {
        final LongId senderId = event.getInfoValue();
        boolean newDevice = false;

        SpinLocks.lock(lock);
        DeviceType device = devicesBySenderId.get(senderId);
        try {

            // Create if it doesn't exist
            if (device == null) {
                newDevice = true;
                event.getSource();
                event.getInfoHolder();
                device = createDevice();
                devicesBySenderId.put(senderId, device);
            }

            // Update
            device.handlePacket(event);

        } finally {
            SpinLocks.unlock(lock);
        }

        // Runs outside the lock, so a subclass hook can wake threads that will take the lock again
        // for their own search.
        if (newDevice) onDeviceAdded();
    }

    protected abstract void onDeviceAdded();

}
