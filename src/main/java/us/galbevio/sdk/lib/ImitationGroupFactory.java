/*
 * Creates a simulated group of modules on loopback addresses and registers it with the group
 * manager. The addresses are built first. The builder is then started and finished so that its
 * state can look up one controller per address, and those controllers back the command and network
 * groups. The builder is closed afterwards on a low-priority daemon thread, so the caller gets the
 * group without waiting for shutdown.
 */
package us.galbevio.sdk.lib;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import us.galbevio.sdk.matlab.HebiGroup;

public final class ImitationGroupFactory {

    public static HebiGroup createImitationGroup(int numModules) {
        if (numModules <= 0)
            throw new IllegalArgumentException("Imitation group must consist of at least 1 device");

        final List<InetAddress> addresses = Lists.newList(numModules);
        int localhost = IpAddresses.packOctets(127, 0, 0, 0);
        for (int i = 0; i < numModules; i++) {
            addresses.add(IpAddresses.fromInt(localhost + (i + 1)));
        }

        final GroupBuilder groupBuilder = GroupBuilder.createImitation();
        groupBuilder.setAddresses(addresses);
        groupBuilder.start();
        groupBuilder.finish();

        final ModuleFinder finder = groupBuilder.getState();
        final List<RemoteHost> controllers = Lists.newList(numModules);
        for (InetAddress address : addresses) {
            controllers.add(finder.findByIpAddress(address));
        }

        final CommandGroup commandGroup = groupBuilder.createGroup(controllers);
        final NetworkGroup internalGroup = new NetworkGroup(commandGroup, controllers);
        final HebiGroup group = GroupLookup.getGroupManager().registerGroup(internalGroup);

        // Asynchronously shut down and close resources
        executor.submit(new ShutdownTask(groupBuilder));

        return group;
    }

    private static final ExecutorService executor = Executors.newCachedThreadPool(
            new ThreadFactoryBuilder().setDaemon(true).setPriority(1).build());

}
