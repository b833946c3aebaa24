/*
 * Singleton factory that hands out new, empty AddressBlock instances.
 */
package us.galbevio.sdk.lib;

enum AddressBlockFactory implements MessageFactory {INSTANCE;
        @Override
    public MessageBase create() {
        return AddressBlock.newInstance();
    }
}
