/*
 * The name and family of a module and the names of its maker and model.
 */
package us.galbevio.sdk.lib;

/**
 * Holds only strings, in fields 1 to 7, so it needs no newMessage override. Only name and family
 * have setters; fields 3 to 7 are read-only here.
 */
public final class NameSource extends FieldMessage<NameSource> {

    public static NameSource newInstance() {
        return new NameSource();
    }

    public String getName() {
        return getString(1);
    }

    /**
     * Accepts any CharSequence, such as a StringBuilder, and passes it on to setString.
     */
    public NameSource setName(CharSequence value) {
        return setString(1, value);
    }

    public String getFamily() {
        return getString(2);
    }

    public NameSource setFamily(CharSequence value) {
        return setString(2, value);
    }

    public String getManufacturer() {
        return getString(3);
    }

    public String getProductName() {
        return getString(4);
    }

    public String getVendor() {
        return getString(5);
    }

    public String getModelName() {
        return getString(6);
    }

    public String getRevisionCode() {
        return getString(7);
    }

}
