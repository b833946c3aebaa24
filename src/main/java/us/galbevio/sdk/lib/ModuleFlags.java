/*
 * Flags of a request to a module: reset asks the module to store its state.
 */
package us.galbevio.sdk.lib;

public final class ModuleFlags extends FieldMessage<ModuleFlags> {

    public static ModuleFlags newInstance() {
        return new ModuleFlags();
    }

    public boolean isReset() {
        return getBool(1);
    }

}
