/*
 * Writes IO bank f of a command.
 */
package us.galbevio.sdk.lib;

public final class DiagnosticsGroup extends IoBankWriter {

    DiagnosticsGroup(ModuleAccessorImpl owner, ModuleMessage session) {
        super(session.getTracking().getGains().getLinearGains());
    }

}
