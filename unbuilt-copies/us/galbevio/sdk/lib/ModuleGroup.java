/*
 * Holds a fixed number of command sets, all created up front. Callers fetch one by index or clear
 * all of their messages at once.
 */
package us.galbevio.sdk.lib;

public final class ModuleGroup implements CommandArray  {

    public static ModuleGroup create(int size) {
        return new ModuleGroup(size);
    }

    private ModuleGroup(int size) {
        // Rejects a size of zero or less. create(0) is refused here, while create(3) builds three
        // fresh command sets.
        Checks.checkArgument(size > 0, "Group must consist of at least 1 module");
        this.size = size;
        modules = new ActuatorCommandImpl[size];
        for (int i = 0; i < size; i++) {
            modules[i] = new ActuatorCommandImpl();
        }
    }

    public final ActuatorCommandImpl getCommandSet(int index) {
        // No check beyond the array's own: in a group of 3, index 3 throws
        // ArrayIndexOutOfBoundsException.
        return modules[index];
    }

    public final void flushAll() {
        for (int i = 0; i < size; i++) {
            // Clears each command set's message in place; the command set objects themselves are
            // kept.
            modules[i].message.clear();
        }
    }

    @Override
    public final int getCount() {
        return size;
    }

    private int size;
    private ActuatorCommandImpl[] modules;

}
