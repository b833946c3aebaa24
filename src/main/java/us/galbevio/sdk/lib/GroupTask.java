/*
 * Runnable that calls clearCommands on the command group each time NetworkGroup's throttle runs
 * it.
 */
package us.galbevio.sdk.lib;

final class GroupTask implements Runnable {

    GroupTask(NetworkGroup group, CommandGroup mg) {
        this.network = group;
        this.group = mg;
    }


    @Override
    public void run() {
        group.clearCommands();
    }

    private NetworkGroup network;
    private CommandGroup group;

}
