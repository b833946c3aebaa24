/*
 * Declares a package-private final class that has no members at all.
 */
package us.galbevio.sdk.lib;

final class Constants {
}
