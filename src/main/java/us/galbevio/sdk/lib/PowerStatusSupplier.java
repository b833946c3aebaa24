/*
 * Singleton factory that hands out a new, empty PowerStatus on each create call.
 */
package us.galbevio.sdk.lib;

enum PowerStatusSupplier implements MessageFactory {
    INSTANCE;

    @Override
    public final MessageBase create() {
        return PowerStatus.newInstance();
    }

}
