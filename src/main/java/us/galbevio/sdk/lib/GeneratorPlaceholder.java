/*
 * Declares an empty package-private class with no members.
 */
package us.galbevio.sdk.lib;

final class GeneratorPlaceholder {
}
