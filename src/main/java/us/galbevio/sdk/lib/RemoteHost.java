/*
 * Tracks the latest info packet from one remote host: handlePacket stores the packet time, source
 * and model under a spin lock, and readers copy the model out under the same lock. Age and
 * staleness come from the packet time, and toString gives a one-line summary.
 */
package us.galbevio.sdk.lib;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteHost extends AbstractModule {

    // ------------------------------------------------------------------------
    // Getters

    public final boolean isStale() {
        // Stale once more than 5 s, counted in microseconds like STALE_MICROS, have passed since
        // the last packet.
        return getAge() > RemoteHost.STALE_MICROS;
    }

    public final long getAge() {
        return MicrosClock.nowMicros() - lastUpdate;
    }

    @Override
    public final String toString() {

        // Start
        StringBuilder builder = new StringBuilder();

        // Name
        if (getName().isEmpty() && getFamily().isEmpty()) {
            // With no name or family the host is shown by its source address.
            builder.append(address.getAddress().getHostAddress());
        } else {
            builder.append(getName()).append(" | ").append(getFamily());
        }

        // MAC
        builder.append(" [").append(getMacAddress()).append("]");

        // Stale
        long age = getAge();
        if (age > STALE_MICROS) {
            builder.append(" [stale: ");
            appendAge(age, builder);
            builder.append("]");
        }

        // Result
        return builder.toString();
    }

    /**
     * Appends nonzero days, hours and minutes, then seconds always, dropping remainders below a
     * second; 3,725,000,000 µs gives 1h 2m 5s, 3,605,000,000 gives 1h 5s, and 0 gives 0s.
     */
    public static void appendAge(long timespanMicros, StringBuilder result) {
        long val;
        if ((val = TimeUnit.MICROSECONDS.toDays(timespanMicros)) > 0) {
            result.append(val).append("d ");
            timespanMicros -= TimeUnit.DAYS.toMicros(val);
        }
        if ((val = TimeUnit.MICROSECONDS.toHours(timespanMicros)) > 0) {
            result.append(val).append("h ");
            timespanMicros -= TimeUnit.HOURS.toMicros(val);
        }
        if ((val = TimeUnit.MICROSECONDS.toMinutes(timespanMicros)) > 0) {
            result.append(val).append("m ");
            timespanMicros -= TimeUnit.MINUTES.toMicros(val);
        }
        result.append(TimeUnit.MICROSECONDS.toSeconds(timespanMicros)).append("s");
    }

    @Override
    protected final ControllerBridge getRawDevice() {
        return model;
    }

    @Override
    public final void handlePacket(InfoEvent packet) {
        long timestamp = packet.getTimestamp();
        ControllerBridge info = packet.getInfoHolder();

        SpinLocks.lock(busy);
        {
            // lastUpdate is volatile, so getAge reads it without taking the lock.
            this.lastUpdate = timestamp;
            try {
                model.update(info);
                this.address = packet.getSource();
            } finally {
                // Unlock in finally so a failing update cannot leave the lock held and spin other
                // callers forever.
                SpinLocks.unlock(busy);
            }
        }

    }

    public final void updateModel(ControllerBridge output) {
        SpinLocks.lock(busy);
        {
            try {
                // Holding the lock keeps this from interleaving with model.update in handlePacket.
                output.update(model);
            } finally {
                SpinLocks.unlock(busy);
            }
        }
    }

    // ------------------------------------------------------------------------
    // Getters

    public final Endpoint getAddress() {
        return address;
    }

    public final LongId getPrimaryEntry() {
        return model.getNetwork().getDeviceInfo();
    }

    public final List<LongId> getEntries() {
        SpinLocks.lock(busy);
        try {
            model.getNetwork().setDevices(entries);
            // An empty result is Collections.emptyList() instead of going through Status.copyOf.
            return entries.size() > 0 ? List.copyOf(entries) : Collections.emptyList();
        } finally {
            SpinLocks.unlock(busy);
        }
    }

    /**
     * Orders hosts by name, then family.
     */
    public static final RemoteHostComparator COMPARATOR = new RemoteHostComparator();

    // ------------------------------------------------------------------------
    // Fields

    public static final long STALE_MICROS = TimeUnit.SECONDS.toMicros(5);

    private volatile long lastUpdate;
    private final AtomicBoolean busy = SpinLocks.createLock();
    private volatile Endpoint address;
    private final ControllerBridge model = new ControllerBridge();
    private final List<LongId> entries = Lists.newUniqueList(1);
}
