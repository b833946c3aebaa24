/*
 * Answers lookups for modules collected from info events. Each query builds a ModuleFilter and
 * runs it over the registered devices under the registry lock. If nothing matches, the query waits
 * on waitLock and retries until a two-second deadline passes. onDeviceAdded wakes waiting queries
 * on that same object so they retry early, and failed lookups end in Check.checkArgument with a
 * not-found message. getModuleTree chains the sender-id lookups to walk parent and child links.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import com.google.common.base.Stopwatch;

public final class ModuleRegistry extends DeviceRegistry<ModuleStatus> {

    public final List<ModuleStatus> getAll() {
        return getDevicesSorted(ModuleStatus.SORT_ORDER);
    }

    /**
     * The family string becomes a regex via Glob.toPattern and is matched against each module's
     * serial number. The result is every match, sorted by ModuleStatus.SORT_ORDER. An empty result
     * after the deadline fails the checkArgument check.
     */
    public final List<ModuleStatus> findByFamily(String familyName) {
        Check.checkArgument(familyName != null, "Family can't be empty");
        Pattern pattern = Glob.toPattern(familyName);
        List<ModuleStatus> result = findAllMatching(new FamilyMatcher(pattern));
        Check.checkArgument(!result.isEmpty(),
                "Could not find any module with Family '%s'", familyName);
        return result;
    }

    /**
     * Both strings become patterns. A result with more than one module is accepted only if at
     * least one argument counts as a wildcard for Glob.isGlob. For example, two matches for
     * two non-wildcard names throws IllegalArgumentException, while zero matches fails with "was
     * not found".
     */
    public final List<ModuleStatus> findAllByFamilyAndName(String familyName, String userName) {
        Check.checkArgument(!StringUtil.isNullOrEmpty(familyName), "Family can't be empty");
        Check.checkArgument(!StringUtil.isNullOrEmpty(userName), "Name can't be empty");
        Pattern familyPattern = Glob.toPattern(familyName);
        Pattern namePattern = Glob.toPattern(userName);
        List<ModuleStatus> result = findAllMatching(new FamilyNameMatcher(namePattern, familyPattern));

        // Throw error if there is more than one due to some non-wildcard '*' name
        if (result.size() > 1) {
            if (!Glob.isGlob(familyName) && !Glob.isGlob(userName)) {
                throw new IllegalArgumentException(String.format("Non-wildcard name '%s'|'%s' matches more than one module", familyName, userName));
            }
        }

        // Throw error if there is no matching module
        Check.checkArgument(!result.isEmpty(), "Module '%s | %s' was not found", familyName, userName);
        return result;

    }

    public final ModuleStatus getByFamilyAndName(String familyName, String userName) {
        Check.checkArgument(!StringUtil.isNullOrEmpty(familyName), "Family can't be empty");
        Check.checkArgument(!StringUtil.isNullOrEmpty(userName), "Name can't be empty");
        Pattern pattern = Glob.toPattern(familyName);
        // Returns the first match in the map's iteration order, not a sorted one. If several
        // modules match, which one comes back is not fixed.
        ModuleStatus result = findFirstMatching(new NameMatcher(userName, pattern));
        Check.checkArgument(result != null, "Module '%s | %s' was not found", familyName, userName);
        return result;
    }

    public final ModuleStatus getByMacAddress(MacAddress macAddress) {
        Check.checkNotNull(macAddress, "Mac address can't be empty");
        ModuleStatus result = findFirstMatching(new MacAddressMatcher(macAddress));
        Check.checkArgument(result != null, "Module with mac address '%s' was not found", macAddress);
        return result;
    }

    public final ModuleStatus getByIpAddress(InetAddress ipAddress) {
        Check.checkNotNull(ipAddress, "Address can't be empty");
        ModuleStatus result = findFirstMatching(new IpAddressMatcher(ipAddress));
        Check.checkArgument(result != null, "Module with ip address '%s' was not found", ipAddress);
        return result;
    }

    /**
     * Like the public lookups, this may wait up to the deadline for the id to appear, and then it
     * throws rather than return null.
     */
    private ModuleStatus getBySenderId(SenderId id) {
        Check.checkNotNull(id, "Id can't be empty");
        ModuleStatus result = findFirstMatching(new SenderIdMatcher(id));
        Check.checkArgument(result != null, "Module with sender id '%s' was not found", id);
        return result;
    }

    /**
     * Compares the given string, ignoring case, with each module's getUserName value.
     */
    public final ModuleStatus getBySerialNumber(String userName) {
        Check.checkArgument(!StringUtil.isNullOrEmpty(userName), "Serial number can't be empty");
        ModuleStatus result = findFirstMatching(new SerialNumberMatcher(userName));
        Check.checkArgument(result != null, "Module with serial number '%s' was not found", userName);
        return result;
    }

    /**
     * Resolves the given module again through its sender id, so the module must itself be
     * registered.
     */
    public final List<ModuleStatus> getModuleTree(ModuleStatus module) {

        // Find the root module
        ModuleStatus node = getBySenderId(module.getSenderId());
        // Each step follows getParentId until it equals SenderIdFactory.ZERO. A parent that never
        // registers makes getBySenderId fail after its timeout.
        while (!node.getParentId().equals(SenderIdFactory.ZERO)) {
            node = getBySenderId(node.getParentId());
        }

        // Traverse from root
        return collectTree(node.getSenderId());
    }

    /**
     * Builds a depth-first, pre-order list: the node first, then each child's whole subtree in
     * getChildren order. For root R with children A and B, where A has child C, the list is R, A,
     * C, B.
     */
    private List<ModuleStatus> collectTree(SenderId id) {
        ModuleStatus node = getBySenderId(id);
        List<ModuleStatus> modules = Lists.withCapacity(20);
        modules.add(node);
        for (SenderId child : node.getChildren()) {
            // ZERO entries in the children list are skipped instead of looked up.
            if (!child.equals(SenderIdFactory.ZERO)) {
                modules.addAll(collectTree(child));
            }
        }
        return modules;
    }


    /**
     * Returns an empty list if nothing matches before the deadline. Callers turn that into an
     * error.
     */
    private List<ModuleStatus> findAllMatching(ModuleFilter matcher) {
        List<ModuleStatus> matches = Lists.withCapacity(8);

        Stopwatch timer = Stopwatch.createStarted();
        // The list is only filled on the pass that finds matches, because a pass with any match
        // breaks out immediately. So no duplicates build up across retries.
        while (timer.elapsed(TimeUnit.MILLISECONDS) < timeoutMillis) {

            // Search
            lockDevices();
            try {
                for (ModuleStatus status : getDevices()) {
                    if (matcher.matches(status)) {
                        matches.add(status);
                    }
                }
                if (!matches.isEmpty()) {
                    break;
                }
            } finally {
                unlockDevices();
            }

            // No device was found: wait on condition and retry
            Concurrency.waitOn(waitLock, 100);
        }

        // Sort if necessary
        if (matches.size() > 1) {
            // Only lists of two or more are sorted, since HashMap iteration order is otherwise
            // arbitrary.
            Collections.sort(matches, ModuleStatus.SORT_ORDER);
        }

        return matches;
    }

    private ModuleStatus findFirstMatching(ModuleFilter matcher) {

        // Timeout in case a device comes online
        Stopwatch timer = Stopwatch.createStarted();
        // Returning from inside the try still runs finally, so the lock is released on a hit as
        // well as on a miss.
        while (timer.elapsed(TimeUnit.MILLISECONDS) < timeoutMillis) {

            // Search
            lockDevices();
            try {
                for (ModuleStatus status : getDevices()) {
                    if (matcher.matches(status)) {
                        return status;
                    }
                }
            } finally {
                unlockDevices();
            }

            // No device was found: wait on condition and retry
            Concurrency.waitOn(waitLock, 100);

        }

        // Nothing matched
        return null;
    }

    /**
     * Called by DeviceRegistry.handle for every new sender id, which cuts short the wait in
     * findAllMatching and findFirstMatching.
     */
    @Override
    protected final void onDeviceAdded() {
        Concurrency.notifyAllOn(waitLock);
    }

    @Override
    protected final ModuleStatus createDevice() {
        return new ModuleStatus();
    }

    /**
     * Used only as the wait and wake object between searches and onDeviceAdded. It is separate
     * from the registry lock.
     */
    private final Object waitLock = new Object();

    /**
     * 2000 ms. It is the total search time for one lookup, measured with a Stopwatch from the
     * start of the search.
     */
    private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(2L);

}
