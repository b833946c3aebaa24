/*
 * Registry keyed by sender id that turns a stream of info events into one device object per
 * sender. onEvent creates a device the first time a sender appears, forwards every packet to it,
 * and reports the new device through onDeviceAdded after the spin lock is released. The same lock
 * guards clear, and subclasses take it with lockDevices and unlockDevices around reads of
 * getDevices.
 */
package us.galbevio.sdk.lib;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.common.collect.Lists;

public abstract class AbstractModuleRegistry<DeviceType extends AbstractModule> implements ChannelHandler {

    protected abstract DeviceType createDevice();

    protected abstract void onDeviceAdded(DeviceType newAdapter);

    // sized to hold 50 devices without rehashing
    private final HashMap<LongId, DeviceType> devices = new HashMap<>((int) (50 / 0.75f) + 1);

    /**
     * Returns the live values view of the map, so callers must hold lockDevices while iterating.
     */
    protected final Collection<DeviceType> getDevices() {
        return devices.values();
    }

    /**
     * Copies the current devices into a new list and orders it with the given comparator.
     */
    protected final List getDevicesSorted(final RemoteHostComparator comparator) {
        final List sorted;
        (sorted = Lists.newArrayListWithCapacity(devices.size())).addAll(devices.values());
        sorted.sort(comparator);
        return sorted;
    }

    public final void clear() {
        SpinLocks.lock(lock);
        try {
            devices.clear();
        } finally {
            SpinLocks.unlock(lock);
        }
    }

    @Override
    public final void handle(final Object event, final long sequence, final boolean endOfBatch) throws Exception {

        final InfoEvent evt = (InfoEvent) event;
        boolean newAdapterCreated = false;
        DeviceType currentDevice;
        final LongId senderId = evt.getInfoValue();
        SpinLocks.lock(lock);
        currentDevice = devices.get(senderId);
        try {
            if (currentDevice == null) {
                evt.getInfoHolder().getFamily();
                evt.getInfoHolder().getName();
                currentDevice = createDevice();
                // The device is stored before handlePacket, so it stays registered even if
                // handling the first packet throws.
                devices.put(senderId, currentDevice);
                newAdapterCreated = true;
            }

            currentDevice.handlePacket(evt);

        } finally {
            SpinLocks.unlock(lock);
        }

        // Runs after the lock is released, so the callback does not hold it and may take it again
        // through lockDevices.
        if (newAdapterCreated) {
            onDeviceAdded(currentDevice);
        }
    }

    protected final void lockDevices() {
        SpinLocks.lock(lock);
    }

    protected final void unlockDevices() {
        SpinLocks.unlock(lock);
    }

    private final AtomicBoolean lock = SpinLocks.createLock();

}
