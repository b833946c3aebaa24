/*
 * Reads the module's naming strings from the names group of the parent's session and passes each
 * through the parent's getCachedString. The group is fetched once, in the constructor, so the
 * parent's session must already be set when ModuleImpl builds this view.
 */
package us.galbevio.sdk.lib;

final class NameInfoImpl implements BuildInfo {

    NameInfoImpl(ModuleImpl parent) {
        this.parent = parent;
        this.group = parent.session.getName();
    }

    @Override
    public final String getManufacturer() {
        return parent.getCachedString(group.getManufacturer());
    }

    @Override
    public final String getProductName() {
        return parent.getCachedString(group.getProductName());
    }

    @Override
    public final String getVendor() {
        return parent.getCachedString(group.getVendor());
    }

    @Override
    public final String getModelName() {
        return parent.getCachedString(group.getModelName());
    }

    @Override
    public final String getRevisionCode() {
        return parent.getCachedString(group.getRevisionCode());
    }

    private NameSource group;
    private ModuleImpl parent;

}
