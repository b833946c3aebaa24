/*
 * Callback base that is told the group size, then each module's commands by index.
 */
package us.galbevio.sdk.lib;

public abstract class ModuleSink extends AbstractObject {

    protected abstract void onGroup(int groupSize);

    protected abstract void onModule(int index, ActuatorCommands module);

}
