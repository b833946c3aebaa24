/*
 * Adapts a Group to Runnable so a runner can drive its run method.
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
