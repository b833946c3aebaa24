/*
 * Declares an empty package-private final utility class with no members.
 */
package us.galbevio.sdk.lib;

final class KinematicsUtil {
}
