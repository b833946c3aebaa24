/*
 * Writes the extra parts of a command that have no setter of their own: the mobile layout a
 * mobile device is to show, as the bytes the caller gives.
 */
package us.galbevio.sdk.lib;

final class ExtraFields {

    static void writeExtra(ModuleMessage command, byte[] mobileLayout) {
        command.setMobileLayout(mobileLayout);
    }

    private ExtraFields() {
    }

}
