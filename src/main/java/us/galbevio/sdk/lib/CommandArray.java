package us.galbevio.sdk.lib;

public interface CommandArray {

    /**
     * @return Command set count
     */
    int getCount();

    /**
     * Returns a CommandSet from the array at the provided index.
     *
     * @param index index into the command array
     * @return Command Set
     */
    ActuatorCommands getCommandSet(int index);

}
