/*
 * Owns the lookup client, its module registry, a poller that drives lookup polling and the list of
 * live groups; construction starts the client right away. Each group created here gets the current
 * feedback frequency and command lifetime copied in as its starting values. Each group also
 * receives closers attached to its channel, which release the client group and remove the entry
 * from the groups list.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import us.galbevio.sdk.matlab.HebiGroup;

public final class LookupState {

    public static LookupState create() {
        return new LookupState(LookupClient.getInstance());
    }

    private LookupState(LookupClient lookupState) {
        lookup = Preconditions.checkNotNull(lookupState);
        lookup.start();
        modules = lookupState.getModuleRegistry();
        // The poller runs a LookupShutdownTask, whose run() calls poll on the client.
        frequency = Pollers.b(new LookupShutdownTask(lookupState));
    }

    final LookupClient lookup;
    final ModuleRegistry modules;
    final Poller frequency;
    final List<HebiGroup> groups = new ArrayList<>();

    
    public final String[] getLookupAddresses() {
        List<InetSocketAddress> addresses = lookup.getLookupAddresses();
        String[] ipAddresses = new String[addresses.size()];
        for (int i = 0; i < ipAddresses.length; i++) {
            InetSocketAddress address = addresses.get(i);
            // the port is omitted when it is the default lookup port
            Object ip = address.getPort() == 16665 ? address.getAddress() : address;
            // Example: an address on port 16665 is converted as the bare IP, while an address on
            // any other port passes the whole socket address to StringConverter.
            ipAddresses[i] = StringConverter.toText(ip);
        }
        return ipAddresses;
    }

    public final void setFeedbackFrequency(double frequency) {
        feedbackFrequency = frequency;
    }

    public final double getFeedbackFrequency() {
        return feedbackFrequency;
    }
    /**
     * Starts at 0; each new group receives whatever value is current when it is registered.
     */
    private double feedbackFrequency = 0;

    public final void setCommandLifetime(double lifetime) {
        commandLifetime = lifetime;
    }

    public final double getCommandLifetime() {
        return commandLifetime;
    }
    /**
     * Starts infinite, matching the inf case that LookupApi.parseLifetime accepts.
     */
    private double commandLifetime = Double.POSITIVE_INFINITY;

    final HebiGroup createGroup(List<ModuleStatus> modules) {
        ModuleGroup group = lookup.createGroup(modules);
        NetworkGroup channel = new NetworkGroup(group, modules);
        // The attached ModuleListCloser releases this ModuleGroup from the client when it is
        // closed.
        channel.attach(new ModuleListCloser(this, group));
        return registerGroup(channel);
    }

    final HebiGroup registerGroup(DataChannel dataChannel) {
        HebiGroup group = new HebiGroup();
        ((GroupWrapper) group).setGroup(dataChannel);
        groups.add(group);
        dataChannel.attach(new GroupListCloser(this, group));
        dataChannel.setValue(feedbackFrequency);
        dataChannel.setScale(commandLifetime);
        return group;
    }
}
