/*
 * Discovers modules over UDP or an imitation transport and builds command groups from the modules
 * the caller selects. Discovery events go to a ModuleFinder. createGroup checks the selection,
 * builds a CommandGroup on the inherited input source and registers it through addListener.
 */
package us.galbevio.sdk.lib;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Getter;

public final class GroupBuilder extends NetworkBroadcaster {

    /**
     * Device discovery
     */

    public static GroupBuilder createUdp() {
        return new GroupBuilder(TransportType.UDP);
    }

    public static GroupBuilder createImitation() {
        return new GroupBuilder(TransportType.Imitation);
    }

    public final List<InetSocketAddress> getAddresses() {
        // Maps each status entry to its socket address, keeping the order that getStatus returns.
        return getStatus().stream().map(AddressExtractor.INSTANCE).collect(Collectors.toList());
    }

    /**
     * Command creation
     */

    /**
     * Creates a group from the selected modules and adds it to this broadcaster.
     *
     * This throws an exception if a stale module is included or a module is selected twice
     *
     * @param selectedDevices to be included
     * @return CommandGroup for selected devices
     */
    public final CommandGroup createGroup(List<RemoteHost> selectedDevices) {
        // Checks
        Preconditions2.checkArgument(!Preconditions2.checkNotNull(selectedDevices).isEmpty(), "Group must consist of at least one module");
        // Each device is checked for staleness, then compared by sender id with every later
        // device, n·(n−1)/2 comparisons in all: 3 devices take 3. A stale device throws
        // IllegalStateException, and a duplicate throws IllegalArgumentException.
        int size = selectedDevices.size();
        for (int i = 0; i < size; i++) {
            // No stale
            final RemoteHost a = selectedDevices.get(i);
            Preconditions2.checkState(!a.isStale(), "One or more selected modules are stale");

            // Unique
            for (int j = i + 1; j < size; j++) {
                final RemoteHost b = selectedDevices.get(j);
                Preconditions2.checkArgument(!Objects.equals(a.getSenderId(), b.getSenderId()),
                        "A group must consist of unique modules. Please remove duplicate selections");
            }
        }

        // Make object and add to broadcast list
        CommandGroup group = CommandGroup.create(AddressMap.fromList(selectedDevices), inputSource);
        return this.addListener(group);
    }

    /**
     * Instances
     */

    private GroupBuilder(TransportType protocol) {
        super(protocol, Poller.createDefault());
        // The inherited event channel is handled by state, so discovery events end up in the
        // ModuleFinder.
        eventChannel.withHandler(state);
    }

    @Getter
    private final ModuleFinder state = new ModuleFinder();
}
