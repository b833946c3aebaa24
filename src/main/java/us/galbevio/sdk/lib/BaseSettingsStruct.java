/*
 * Base of the settings structs that are read from a group's info and written into its commands,
 * one module at a time: setCount checks the struct against the module count, setValue writes
 * module i into a command and setParams reads module i from the info that came in.
 */
package us.galbevio.sdk.lib;

public abstract class BaseSettingsStruct extends AbstractObject {

    public final void setCount(int numModules) {
        validateTimesteps(numModules);
    }

    public final void setValue(int index, NanoCommand command) {
        applyToCommand(index, command);
    }

    public final void setParams(int index, long timestamp, ControllerBridge status) {
        readFromStatus(index, timestamp, status);
    }

    protected abstract void validateTimesteps(int numModules);

    protected abstract void applyToCommand(int index, NanoCommand command);

    protected abstract void readFromStatus(int index, long timestamp, ControllerBridge status);

}
