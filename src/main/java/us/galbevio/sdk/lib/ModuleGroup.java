/*
 * Holds a fixed-size array of NanoCommand objects that the private constructor creates up front,
 * and gives them out by index through both getItem and getModuleAt. Instances come only from
 * ofSize, which rejects any size below 1.
 */
package us.galbevio.sdk.lib;

public final class ModuleGroup implements ModuleList {

    @Override
    public final int getCount() {
        return size;
    }

    /**
     * There is no bounds check of its own, so an index outside 0 to count minus 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final NanoCommand getItem(int index) {
        return modules[index];
    }

    public final NanoCommand getModuleAt(int index) {
        return modules[index];
    }

    /**
     * Calls dispose on each element but leaves it in the array, so later getItem calls still
     * return the disposed objects.
     */
    public final void resetAll() {
        for (int i = 0; i < size; i++) {
            modules[i].dispose();
        }
    }

    public static ModuleGroup ofSize(int size) {
        return new ModuleGroup(size);
    }

    private ModuleGroup(int size) {
        Preconditions2.checkArgument(size > 0, "Group must consist of at least 1 module");
        this.size = size;
        this.modules = new NanoCommand[size];
        for (int i = 0; i < size; i++) {
            modules[i] = new NanoCommand();
        }
    }

    private int size;
    private NanoCommand[] modules;

}
