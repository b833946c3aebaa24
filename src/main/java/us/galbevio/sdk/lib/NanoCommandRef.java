/*
 * Holds a reference to a command and exposes nothing else.
 */
package us.galbevio.sdk.lib;

final class NanoCommandRef {

    NanoCommandRef(NanoCommand nanoCommand) {
        this.nanoCommand = nanoCommand;
    }

    private NanoCommand nanoCommand;

}
