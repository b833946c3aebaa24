/*
 * Declares an empty public final class with no members.
 */
package us.galbevio.sdk.lib;

public final class Utils {
}
