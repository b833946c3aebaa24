/*
 * Declares a final class with no fields or methods.
 */
package us.galbevio.sdk.lib;

public final class LookupConstants {
}
