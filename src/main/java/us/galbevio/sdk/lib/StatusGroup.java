/*
 * Writes IO bank a of a command.
 */
package us.galbevio.sdk.lib;

public final class StatusGroup extends IoBankWriter {

    StatusGroup(ModuleAccessorImpl owner, ModuleMessage session) {
        super(session.getTracking().getGains().getAccelGains());
    }

}
