/*
 * Three policies for whether padding must, must not, or may exist.
 */
package us.galbevio.sdk.lib;

public enum PaddingMode {

    PADDING_FORBIDDEN, // padding must not exist

    PADDING_REQUIRED, // padding must exist

    PADDING_ALLOWED // padding is optional

}
