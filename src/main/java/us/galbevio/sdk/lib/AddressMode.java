/*
 * How a node gets its address, with Unknown when the mode is not known.
 */
package us.galbevio.sdk.lib;

/**
 * The address mode of a node
 *
 */
public enum AddressMode {

    Unknown,
    DHCP,
    Static

}
