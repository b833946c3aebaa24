/*
 * Tracks one device keyed by MAC address and module id, along with the latest info copied from
 * feedback messages and that message's timestamp. update and readFrom copy into info while holding
 * lock. Age and staleness compare the timestamp with Clock.monotonicMicros, and toString marks the
 * device stale after five seconds without an update.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Representation of a device identified by a MacAddress and ModuleId
 *
 */
public final class NetworkDevice {

    public NetworkDevice(MacAddress mac, ModuleId id) {
        this.mac = mac;
        this.moduleId = id;
    }

    public final MacAddress getMac() {
        return mac;
    }

    public final ModuleId getModuleId() {
        return moduleId;
    }

    public final boolean isStale() {
        // The comparison is strictly greater, so an age of exactly 5,000,000 µs is not yet stale.
        return getAgeMicros() > STALE_THRESHOLD_MICROS;
    }

    public final long getAgeMicros() {
        long lastUpdate = lastUpdateMicros;
        // Before any update, lastUpdateMicros is 0, so the age equals the clock's raw value.
        // Timestamps passed to update must come from this same clock for the age to be meaningful.
        return Clock.monotonicMicros() - lastUpdate;
    }

    private MacAddress mac;
    private ModuleId moduleId;
    private InetAddress address;
    private volatile long lastUpdateMicros;
    private final SimpleInfo info = new SimpleInfo();
    /**
     * This list is refilled on every getModuleIds call and is never returned directly.
     */
    private final List<ModuleId> moduleIds = Lists.newArrayListWithCapacity(1);

    public static final Comparator<NetworkDevice> COMPARATOR = new DeviceComparator();

    @Override
    public final String toString() {
        // build string
        StringBuilder builder = new StringBuilder();
        // Falls back to the network address when neither serial nor model is known. InetAddress
        // text without a host name begins with a slash, which is dropped.
        if (info.getSerialNumber().isEmpty() && info.getModel().isEmpty()) {
            InetAddress addr = address;
            if (addr != null) {
                String text = addr.toString();
                text = text.startsWith("/") ? text.substring(1) : text; // remove slash
                builder.append(text);
            }
        } else {
            builder.append(info.getSerialNumber()).append(" | ").append(info.getModel());
        }
        // Produces, for example, "serial | model [01:23:45:67:89:AB] [stale: 1m 5s]".
        builder.append(" [").append(mac).append("]");
        long ageMicros = getAgeMicros();
        if (ageMicros > STALE_THRESHOLD_MICROS) {
            builder.append(" [stale: ");
            appendAge(ageMicros, builder);
            builder.append("]");
        }
        return builder.toString();
    }

    public final void update(long timestampMicros, ExtendedFeedback msg) {
        // Both identity checks run before lock is taken, so a mismatched message changes nothing.
        Check.checkArgument(mac.equals(msg.getNetwork().getMacAddress()), "Mac address does not match");
        Check.checkArgument(moduleId.equals(msg.getSenderId()), "Sender id does not match");
        SpinLocks.lock(lock);
        lastUpdateMicros = timestampMicros;
        try {
            info.copyFrom(msg);
        } finally {
            SpinLocks.unlock(lock);
        }
    }

    public final void readFrom(SimpleInfo info) {
        SpinLocks.lock(lock);
        try {
            // The parameter shadows the field, so this copies from the given info into the
            // device's own info.
            info.copyTo(this.info);
        } finally {
            SpinLocks.unlock(lock);
        }
    }

    public final String getModel() {
        return info.getModel();
    }

    public final String getSerialNumber() {
        return info.getSerialNumber();
    }

    public final ModuleId getSenderId() {
        return info.getNetwork().getSenderId();
    }

    public final List<ModuleId> getModuleIds() {
        // Returns either the ReadOnlyLists result or the empty list, never the reused moduleIds
        // field.
        SpinLocks.lock(lock);
        try {
            info.getNetwork().fillModuleIds(moduleIds);
            if (moduleIds.size() > 0) {
                return ReadOnlyLists.copyOf(moduleIds);
            } else {
                return Collections.emptyList();
            }
        } finally {
            SpinLocks.unlock(lock);
        }
    }

    private final AtomicBoolean lock = SpinLocks.createLock();

    public static void appendAge(long micros, StringBuilder builder) {
        long mod;
        // Takes off whole days, hours and minutes in turn, skipping any unit that is zero, then
        // always appends whole seconds. For example, 3,725 s gives "1h 2m 5s", 3,600 s gives "1h
        // 0s", and fractions of a second are dropped.
        if ((mod = TimeUnit.MICROSECONDS.toDays(micros)) > 0) {
            builder.append(mod).append("d ");
            micros -= TimeUnit.DAYS.toMicros(mod);
        }
        if ((mod = TimeUnit.MICROSECONDS.toHours(micros)) > 0) {
            builder.append(mod).append("h ");
            micros -= TimeUnit.HOURS.toMicros(mod);
        }
        if ((mod = TimeUnit.MICROSECONDS.toMinutes(micros)) > 0) {
            builder.append(mod).append("m ");
            micros -= TimeUnit.MINUTES.toMicros(mod);
        }
        builder.append(TimeUnit.MICROSECONDS.toSeconds(micros)).append("s");
    }
    public static final long STALE_THRESHOLD_MICROS = TimeUnit.SECONDS.toMicros(5);

    public final InetAddress getAddress() {
        return address;
    }

    public final void setAddress(InetAddress address) {
        this.address = address;
    }

}
