/*
 * Writes IO bank d of a command.
 */
package us.galbevio.sdk.lib;

public final class OutputGroup extends IoBankWriter {

    OutputGroup(ModuleAccessorImpl owner, ModuleMessage session) {
        super(session.getTracking().getGains().getQuatGains());
    }

}
