/*
 * Writes IO bank b of a command.
 */
package us.galbevio.sdk.lib;

public final class ConfigGroup extends IoBankWriter {

    ConfigGroup(ModuleAccessorImpl owner, ModuleMessage session) {
        super(session.getTracking().getGains().getGyroGains());
    }

}
