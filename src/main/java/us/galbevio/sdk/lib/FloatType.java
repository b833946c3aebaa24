/*
 * Lists five float representations, including an UNKNOWN constant alongside the four sized or
 * decimal forms.
 */
package us.galbevio.sdk.lib;

public enum FloatType {
    FLOAT16,
    FLOAT32,
    DOUBLE64,
    BIG_DECIMAL,
    UNKNOWN,
}
