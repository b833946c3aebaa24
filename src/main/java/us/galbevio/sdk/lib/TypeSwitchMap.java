/*
 * Declares an empty package-private final class that has no members.
 */
package us.galbevio.sdk.lib;

final class TypeSwitchMap {
}
