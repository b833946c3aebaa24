/*
 * Holds the shared lookup state: the group builder, its module finder, the cleanup throttle and
 * the list of live group wrappers, plus the feedback frequency and command lifetime given to new
 * groups. create builds a UDP-based builder and starts it. createGroup wraps a built command group
 * as a network group and passes it to registerGroup, which stores the wrapper, attaches closers
 * that undo the registration, and applies the current defaults.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import us.galbevio.sdk.matlab.HebiGroup;

public final class GroupManager {

    final List<HebiGroup> groups = new ArrayList<>();
    final GroupBuilder lookup;
    final ModuleFinder moduleFinder;
    final Scheduler cleanupScheduler;

    /**
     * Lookup rate in Hz until setLookupFrequency changes it; the same number the first part's
     * scheduler factory gives the lookup task.
     */
    private static final double DEFAULT_LOOKUP_FREQUENCY = 5;

    private double feedbackFrequency = 0;
    /**
     * New groups get an infinite command lifetime and a feedback frequency of 0 until the setters
     * change them.
     */
    private double commandLifetime = Double.POSITIVE_INFINITY;

    public static GroupManager create() {
        return new GroupManager(GroupBuilder.createUdp());
    }

    private GroupManager(GroupBuilder newLookup) {
        lookup = Checks.checkNotNull(newLookup);
        // The builder is started before its state is read and before the cleanup task is
        // scheduled.
        lookup.start();
        moduleFinder = newLookup.getState();
        // The returned throttle runs ModuleCleanupTask, which calls cleanup on this builder; its
        // rate is what GroupLookup exposes as the lookup frequency. It starts at the lookup's
        // default rate, so modules are found without a call to setLookupFrequency.
        cleanupScheduler = Schedulers.create(new ModuleCleanupTask(this, newLookup));
        cleanupScheduler.setFrequency(DEFAULT_LOOKUP_FREQUENCY);
    }

    public final String[] getAddresses() {
        List<InetSocketAddress> addresses = lookup.getAddresses();
        String[] result = new String[addresses.size()];
        for (int i = 0; i < result.length; i++) {
            InetSocketAddress address = addresses.get(i);
            // Addresses on port 16665 are formatted without the port
            result[i] = StringConverter.toText(address.getPort() == 16665 ? address.getAddress() : address);
        }
        return result;
    }

    public final void setFeedbackFrequency(double feedbackFrequency) {
        this.feedbackFrequency = feedbackFrequency;
    }

    public final double getFeedbackFrequency() {
        return feedbackFrequency;
    }

    public final void setCommandLifetime(double commandLifetime) {
        this.commandLifetime = commandLifetime;
    }

    public final double getCommandLifetime() {
        return commandLifetime;
    }

    final HebiGroup createGroup(List<RemoteHost> moduleCandidates) {
        CommandGroup newGroup = lookup.createGroup(moduleCandidates);
        NetworkGroup network = new NetworkGroup(newGroup, moduleCandidates);
        // Closing the network group removes its command group from the builder through this
        // closer.
        network.addCloseable(new ModuleLookupCloser(this, newGroup));
        return registerGroup(network);
    }

    final HebiGroup registerGroup(Group existingGroup) {

        // Create and place into wrapper
        HebiGroup wrapper = new HebiGroup();
        ((GroupHandle) wrapper).setGroup(existingGroup);

        // Add to internals
        groups.add(wrapper);
        // Closing the group also takes the wrapper out of groups, which keeps the list limited to
        // live groups.
        existingGroup.addCloseable(new GroupRemovalCloser(this, wrapper));

        // Initialize network group settings
        existingGroup.setFeedbackFrequency(feedbackFrequency);
        existingGroup.setCommandLifetime(commandLifetime);

        // Return the newly created wrapper instance
        return wrapper;
    }

}
