/*
 * The element types of the numeric arrays a .mat file holds here.
 */
package us.galbevio.sdk.lib;

public enum MatDataType {
    Double,
    Single,
    Int8
}
