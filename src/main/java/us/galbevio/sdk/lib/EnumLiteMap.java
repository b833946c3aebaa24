/*
 * Resolves the number of an enum field to its constant, or null for a number the enum doesn't know.
 */
package us.galbevio.sdk.lib;

public interface EnumLiteMap<E extends EnumLite> {

    E findValueByNumber(int number);

}
