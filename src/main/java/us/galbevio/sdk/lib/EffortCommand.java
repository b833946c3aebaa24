/*
 * Effort command settings that add nothing to the inherited float setter.
 */
package us.galbevio.sdk.lib;

public final class EffortCommand extends AbstractFloatSetter {

    public EffortCommand(ModuleMessage config) {
        super(config);
    }

}
