/*
 * Adapts a CommandGroup to Runnable: each run clears its commands, as its twin GroupTask does.
 */
package us.galbevio.sdk.lib;

final class GroupRunnable implements Runnable {

    GroupRunnable(CommandGroup group) {
        this.group = group;
    }

    @Override
    public final void run() {
        group.clearCommands();
    }

    private CommandGroup group;
}
