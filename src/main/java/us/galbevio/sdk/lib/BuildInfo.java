/*
 * Static build strings covering manufacturer, product, vendor, model and revision code.
 */
package us.galbevio.sdk.lib;

/**
 * The static device node settings
 *
 */
public interface BuildInfo {

    String getManufacturer();

    String getProductName();

    String getVendor();

    String getModelName();

    String getRevisionCode();

}
