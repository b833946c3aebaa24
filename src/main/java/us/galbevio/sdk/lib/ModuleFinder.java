/*
 * Finds discovered modules by family, name, MAC address, IP address, serial number or position in
 * a module tree. Each lookup builds a predicate and polls the registry through findAll or
 * findFirst for up to two seconds. Every scan runs under the device lock, and between scans it
 * waits on a monitor that onDeviceAdded notifies when a module registers. Lookups that find
 * nothing fail through Preconditions2 checks instead of returning null or an empty list, and
 * family and name patterns go through Glob.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import com.google.common.base.Stopwatch;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

/**
 * Finder, keeps track of registered devices
 */
public final class ModuleFinder extends AbstractModuleRegistry<RemoteHost> {

    /**
     * Returns the registered modules immediately, without waiting, in RemoteHost.COMPARATOR order.
     */
    public final List<RemoteHost> getAllModules() {
        return getDevicesSorted(RemoteHost.COMPARATOR);
    }

    /**
     * Find modules with the specified family
     *
     * @param family The family of the module(s).
     * @return A non-empty list of the found modules.
     */
    public final List<RemoteHost> findByFamily(String family) {

        // Only a null family is rejected here.
        Preconditions2.checkArgument(family != null, "Family can't be empty");
        final Pattern F = Glob.toPattern(family);
        // Waits up to the search timeout until at least one module's family matches the whole
        // pattern.
        final List<RemoteHost> matches = findAll(module -> F.matcher(module.getFamily()).matches());
        Preconditions2.checkArgument(!matches.isEmpty(), "Could not find any module with Family '%s'", family);
        return matches;

    }

    /**
     * Find modules with the specified family and name (wildcards allowed)
     *
     * @param family The family of the module(s). Wildcards are allowed.
     * @param name   The name of the module(s). Wildcards are allowed.
     * @return A non-empty list of the found modules.
     */
    public final List<RemoteHost> findAllByFamilyAndName(String family, String name) {

        // Test
        Preconditions2.checkArgument(!Strings.isNullOrEmpty(family), "Family can't be empty");
        Preconditions2.checkArgument(!Strings.isNullOrEmpty(name), "Name can't be empty");

        final Pattern F = Glob.toPattern(family);
        final Pattern N = Glob.toPattern(name);
        // The name is tested first, and both patterns must match the whole string.
        final List<RemoteHost> matches = findAll(module ->
                N.matcher(module.getName()).matches() && F.matcher(module.getFamily()).matches());

        // Don't find multiple if was trying to find by non-glob pattern
        if (matches.size() > 1 && !Glob.isGlob(family) && !Glob.isGlob(name)) {
            String msg = String.format("Non-wildcard name '%s'|'%s' matches more than one module", family, name);
            throw new IllegalArgumentException(msg);
        } else {
            Preconditions2.checkArgument(!matches.isEmpty(),
                    "Module '%s | %s' was not found",
                    family, name);
        }

        return matches;

    }

    /**
     * Find the first module with the specified family and name
     *
     * @param family The family of the module
     * @param name   The name of the module
     * @return The module
     */
    public final RemoteHost findByFamilyAndName(final String family, final String name) {

        // Test
        Preconditions2.checkArgument(!Strings.isNullOrEmpty(family), "Family can't be empty");
        Preconditions2.checkArgument(!Strings.isNullOrEmpty(name), "Name can't be empty");

        Pattern F = Glob.toPattern(family);
        // The name is compared literally and case-insensitively, so only the family may be a
        // pattern here.
        RemoteHost found = findFirst(module ->
                name.equalsIgnoreCase(module.getName()) && F.matcher(module.getFamily()).matches());

        Preconditions2.checkArgument(found != null, "Module '%s | %s' was not found", family, name);
        return found;

    }

    /**
     * Find module at the specified address
     *
     * @param macAddress The mac address of the module
     * @return The Module
     */
    public final RemoteHost findByMacAddress(MacAddress macAddress) {
        Preconditions2.checkNotNull(macAddress, "Mac address can't be empty");
        final RemoteHost found = findFirst(module -> macAddress.equals(module.getMacAddress()));
        Preconditions2.checkArgument(found != null, "Module with mac address '%s' was not found", macAddress);
        return found;
    }

    /**
     * Find module at the specified address
     *
     * @param address The ip address of the module
     * @return The Module
     */
    public final RemoteHost findByIpAddress(InetAddress address) {
        Preconditions2.checkNotNull(address, "Address can't be empty");
        // Matches against the address of each module's current connection.
        final RemoteHost found = findFirst(module -> address.equals(module.getAddress().getAddress()));
        Preconditions2.checkArgument(found != null, "Module with ip address '%s' was not found", address);
        return found;
    }

    /**
     * Find module by sender id
     *
     * @param senderId The unique id of the module
     * @return The Module
     */
    private RemoteHost findById(LongId senderId) {
        Preconditions2.checkNotNull(senderId, "Id can't be empty");
        final RemoteHost found = findFirst(module -> senderId.equals(module.getSenderId()));
        Preconditions2.checkArgument(found != null, "Module with sender id '%s' was not found", senderId);
        return found;
    }

    /**
     * Find module with the specified serial number
     *
     * @param serialNumber The serialNumber of the module
     * @return The Module
     */
    public final RemoteHost findBySerialNumber(String serialNumber) {
        Preconditions2.checkArgument(!Strings.isNullOrEmpty(serialNumber), "Serial number can't be empty");
        // Serial numbers are matched case-insensitively.
        final RemoteHost found = findFirst(module -> serialNumber.equalsIgnoreCase(module.getSerialNumber()));
        Preconditions2.checkArgument(found != null, "Module with serial number '%s' was not found", serialNumber);
        return found;
    }

    /**
     * @param module The base module to find the root of the tree by following primary entry links up
     * @return A list of all modules in the tree under the root of the given module
     */
    public final List<RemoteHost> findAllUnderRoot(RemoteHost module) {

        // Find root
        LongId senderId = module.getSenderId();
        // Climbs primary entries until one equals ZERO_ID, which marks the root. Each hop is a
        // timed findById, so an unknown parent fails only after the search timeout.
        RemoteHost root = findById(senderId);
        while (!root.getPrimaryEntry().equals(DeviceIds.ZERO_ID)) {
            root = findById(root.getPrimaryEntry());
        }

        // Recursively collect all branches with a non-zero entry id
        return collectSubtree(root.getSenderId());

    }

    /**
     * Depth-first with the parent before its children, skipping ZERO_ID entries. Example: root R
     * with entries [A, ZERO_ID, B] gives [R, subtree of A, subtree of B].
     */
    private List<RemoteHost> collectSubtree(LongId senderId) {
        RemoteHost root = findById(senderId);
        List<RemoteHost> traversedNodes = Lists.newArrayListWithCapacity(20);
        traversedNodes.add(root);
        for (LongId id : root.getEntries()) {
            if (!id.equals(DeviceIds.ZERO_ID)) {
                traversedNodes.addAll(collectSubtree(id));
            }
        }
        return traversedNodes;
    }

    /**
     * Scan
     *
     * @param condition the filter with which to find the target
     * @return list of all nodes that match the specified conditions
     * within the current registered devices, or an empty list
     */
    private List<RemoteHost> findAll(ModuleFilter condition) {

        // gather all matching nodes from the registered devices
        final List<RemoteHost> matching = Lists.newArrayListWithCapacity(8);
        final Stopwatch timer = Stopwatch.createStarted();
        // Rescans until something matches or two seconds pass, and returns an empty list on
        // timeout.
        while (timer.elapsed(TimeUnit.MILLISECONDS) < SEARCH_TIMEOUT_MS) {
            lockDevices();
            try {
                for (RemoteHost module : getDevices()) {
                    if (condition.matches(module)) {
                        matching.add(module);
                    }
                }
                // Breaking inside try still runs unlockDevices in finally.
                if (!matching.isEmpty()) {
                    break;
                }
            } finally {
                unlockDevices();
            }
            // Pauses between scans outside the lock; onDeviceAdded notifies this same monitor when
            // a module registers.
            Concurrency.waitOn(monitor, 100L);
        }

        // sort
        if (matching.size() > 1) {
            // Gives callers a stable order that does not depend on map iteration.
            Collections.sort(matching, RemoteHost.COMPARATOR);
        }

        return matching;

    }

    /**
     * Scan
     *
     * @param condition the filter with which to find the target
     * @return first node that matches the specified conditions with
     * the current registered devices, or null
     */
    private RemoteHost findFirst(ModuleFilter condition) {

        final Stopwatch timer = Stopwatch.createStarted();
        while (timer.elapsed(TimeUnit.MILLISECONDS) < SEARCH_TIMEOUT_MS) {
            lockDevices();
            try {
                for (RemoteHost module : getDevices()) {
                    if (condition.matches(module)) {
                        // Returning inside try still releases the lock in finally.
                        return module;
                    }
                }
            } finally {
                unlockDevices();
            }
            Concurrency.waitOn(monitor, 100L);
        }

        // Null only after the timeout; every caller turns it into a not-found failure.
        return null;

    }


    @Override
    protected final RemoteHost createDevice() {
        return new RemoteHost();
    }

    @Override
    protected final void onDeviceAdded(RemoteHost newAdapter) {
        // Wakes any finder paused between scans, so it rescans at once and sees the new module.
        Concurrency.notifyAllOn(monitor);
    }


    private final Object monitor = new Object();
    /**
     * Upper bound for each timed scan. findAllUnderRoot can spend it once per hop and once per
     * subtree node.
     */
    private static final long SEARCH_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(2);

}
