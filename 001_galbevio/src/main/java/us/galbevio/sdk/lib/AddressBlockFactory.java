package us.galbevio.sdk.lib;

enum AddressBlockFactory implements MessageCreator {INSTANCE;
        @Override
    public BaseMessage newInstance() {
        return AddressBlock.newInstance();
    }
}
