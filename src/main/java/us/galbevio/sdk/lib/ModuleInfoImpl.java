/*
 * Maps module identity strings onto the text fields of the message's bounds section, which is
 * fetched once at construction. Each getter returns one field unchanged and does no parsing, so
 * family comes from author, serial from url and part number from title.
 */
package us.galbevio.sdk.lib;

final class ModuleInfoImpl implements ModuleInfo {

    ModuleInfoImpl(Module module) {
        this.module = module;
        this.info = module.message.getBounds();
    }

    @Override
    public final String getFamily() {
        return info.getAuthor();
    }

    @Override
    public final String getName() {
        return info.getSource();
    }

    @Override
    public final String getSerial() {
        return info.getUrl();
    }

    @Override
    public final String getHardwareVersion() {
        return info.getSummary();
    }

    @Override
    public final String getPartNumber() {
        return info.getTitle();
    }

    private TextMessage info;
    private Module module;

}
