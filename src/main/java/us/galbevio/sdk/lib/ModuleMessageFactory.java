/*
 * A singleton MessageFactory whose create returns ModuleMessage.newInstance() on every call.
 */
package us.galbevio.sdk.lib;

enum ModuleMessageFactory implements MessageFactory {
    INSTANCE;

    @Override
    public MessageBase create() {
        return ModuleMessage.newInstance();
    }

}
