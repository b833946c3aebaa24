/*
 * Singleton factory that returns a new, empty AddressList to code that holds a MessageFactory.
 */
package us.galbevio.sdk.lib;

@SuppressWarnings({"UnnecessaryInterfaceModifier", "SpellCheckingInspection"})
enum AddressListFactory implements MessageFactory {
    INSTANCE;

    @Override
    public final MessageBase create() {
        return AddressList.newInstance();
    }

}
