/*
 * Writes IO bank e of a command.
 */
package us.galbevio.sdk.lib;

public final class SettingsGroup extends IoBankWriter {

    SettingsGroup(ModuleAccessorImpl owner, ModuleMessage session) {
        super(session.getTracking().getGains().getEulerGains());
    }

}
