/*
 * Declares an empty package-private final class with no fields or methods.
 */
package us.galbevio.sdk.lib;

final class UnusedPlaceholder {
}
