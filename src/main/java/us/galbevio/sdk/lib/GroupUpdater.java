package us.galbevio.sdk.lib;

/**
 * Helper class for updating group in scheduler
 */
final class GroupUpdater implements Runnable {

    GroupUpdater(CommandGroup group) {
        this.group = group;
    }

    @Override
    public void run() {
        group.clearCommands();
    }

    private CommandGroup group;

}
