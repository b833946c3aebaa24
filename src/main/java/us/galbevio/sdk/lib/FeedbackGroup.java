/*
 * Writes IO bank c of a command.
 */
package us.galbevio.sdk.lib;

public final class FeedbackGroup extends IoBankWriter {

    FeedbackGroup(ModuleAccessorImpl owner, ModuleMessage session) {
        super(session.getTracking().getGains().getMagGains());
    }

}
