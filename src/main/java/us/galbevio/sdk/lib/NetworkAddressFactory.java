/*
 * Singleton that makes a new, empty NetworkAddress on every create call, giving generic
 * MessageFactory code a way to build this message type.
 */
package us.galbevio.sdk.lib;

enum NetworkAddressFactory implements MessageFactory {
	
	INSTANCE;
	
	@Override
	public final MessageBase create() {
		return NetworkAddress.newInstance();
	}

}
