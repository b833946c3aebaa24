package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ModuleLookup {

    /**
     * Convenience factory that creates a lookup on the default hub.
     *
     * To start discovery, {@link #start()} must be called.
     */
    public static ModuleLookup create() {
        return new ModuleLookup(HubFactory.createDefault());
    }

    /* == CHANNEL INTERFACE == */

    private ModuleLookup(Hub hub) {

        // Channels
        {
            // Datagram output
            addressResolver.connect(outputBytesChannel).addListener(hub);

            // Datagram input
            hub.connect(inputBytesChannel).addListener(moduleRelay);

            // Info messages
            moduleRelay.connect(infoChannel)
                    .addListener(feedbackSink);
        }

        // Listener
        {
            infoChannel.addListener(new GroupInfoListener(this));
        }

        // Hub
        {
            this.hub = hub;
        }

    }

    private Hub hub;

    private ChannelGroup channelGroup = ChannelGroup.create("lookup");
    private Channel<OutputBytesEvent> outputBytesChannel = channelGroup.createOutputChannel();
    private Channel<InputBytesEvent> inputBytesChannel = channelGroup.createInputChannel();
    private Channel<InfoEvent> infoChannel = channelGroup.createInfoChannel();

    /**
     * Starts all channels of this lookup.
     *
     * <ul> <li>This method can not be called more than once</li> <li>To stop resolving the addresses, call {@link
     * #stopDiscovery()}</li>
     * </ul>
     */
    public final void start() {
        channelGroup.start();
    }

    /**
     * Stops resolving discovered modules to socket addresses.
     */
    public final void stopDiscovery() {
        addressResolver.stop();
    }

    /**
     * Sets the addresses at which modules are looked up. Each address is combined with the lookup port.
     *
     * @param addresses addresses to look up, must not be empty
     */
    public final void setLookupAddresses(InetAddress[] addresses) {
        Check.checkArgument(addresses.length > 0, "addresses can't be empty");
        ArrayList<InetAddress> list = Lists.newArrayList(addresses);
        List<InetSocketAddress> socketAddresses = Lists.transform(list, new InetToSocketAddress());
        addressResolver.setAddresses(socketAddresses);
    }

    /**
     * @return the addresses at which modules are looked up
     */
    public final List<InetAddress> getLookupAddresses() {
        return Lists.transform(addressResolver.getAddresses(), new SocketToInetAddress());
    }

    /**
     * @return a source for the module feedback
     * @see #start()
     */
    public final FeedbackSink getFeedbackSink() {
        return feedbackSink;
    }

    /**
     * Creates a group of the selected modules. The group receives the info messages of this lookup until it
     * gets removed via {@link #removeGroup(ModuleGroup)}.
     *
     * @param selectedModules modules that join the group
     * @return Group instance
     */
    public final ModuleGroup createGroup(List<ModuleEntry> selectedModules) {
        Check.checkArgument(!Check.checkNotNull(selectedModules).isEmpty(), "Group must consist of at least one module");

        // Check for stale and duplicate modules
        for (int i = 0, n = selectedModules.size(); i < n; i++) {

            final ModuleEntry id = selectedModules.get(i);
            Check.checkState(!id.isStale(), "One or more selected modules are stale");

            // Check for duplicates
            for (int j = i + 1; j < n; j++) {
                final ModuleEntry next = selectedModules.get(j);
                Check.checkArgument(!Objects.equals(id.getId(), next.getId()),
                        "A group must consist of unique modules. Please remove duplicate selections");
            }
        }

        // The group implementation depends on the type of hub
        AddressMap addressMap = AddressMap.create(selectedModules);
        final ModuleGroup group = hub instanceof AggregatingHub
                ? ModuleGroup.createAggregated(addressMap)
                : ModuleGroup.create(addressMap);
        try {
            SpinLocks.lock(groupsLock);
            groups.add(group);
        } finally {
            SpinLocks.unlock(groupsLock);
        }
        return group;
    }

    /**
     * Remove group from updates
     *
     * @param group to remove
     * @return true if it was removed
     */
    public final boolean removeGroup(ModuleGroup group) {
        try {
            SpinLocks.lock(groupsLock);
            return groups.remove(group);
        } finally {
            SpinLocks.unlock(groupsLock);
        }
    }

    private AddressResolver addressResolver = AddressResolver.create();
    private ModuleRelay moduleRelay = new ModuleRelay();
    private FeedbackSink feedbackSink = new FeedbackSink();

    final List<ModuleGroup> groups = Lists.newArrayListWithCapacity(5);
    final AtomicBoolean groupsLock = SpinLocks.createLock();

}
