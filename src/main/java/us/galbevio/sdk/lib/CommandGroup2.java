/*
 * Writes IO bank d of a command.
 */
package us.galbevio.sdk.lib;

public final class CommandGroup2 extends IoBankWriter {

    CommandGroup2(ModuleAccessorImpl owner, ModuleMessage session) {
        super(session.getTracking().getGains().getQuatGains());
    }

}
