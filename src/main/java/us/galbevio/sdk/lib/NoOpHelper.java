/*
 * Declares a package-private final class with no members.
 */
package us.galbevio.sdk.lib;

final class NoOpHelper {
}
