/*
 * The base of the command structs MATLAB fills (command, IO command, FOC command). setCount checks
 * the struct against the size of the group it is sent to; set then copies module i's column into
 * that module's command.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;

public abstract class CommandStructBase extends AbstractObject implements Serializable {

    public final void setCount(int numModules) {
        validate(numModules);
    }

    public final void set(int module, NanoCommand command) {
        writeTo(module, command);
    }

    protected abstract void validate(int numModules);

    protected abstract void writeTo(int module, NanoCommand command);

    private static final long serialVersionUID = 1L;

}
