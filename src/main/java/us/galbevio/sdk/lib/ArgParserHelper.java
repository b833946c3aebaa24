/*
 * Package-private final class with no members.
 */
package us.galbevio.sdk.lib;

final class ArgParserHelper {
}
