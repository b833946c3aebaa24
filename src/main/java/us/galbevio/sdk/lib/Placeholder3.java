/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package us.galbevio.sdk.lib;

final class Placeholder3 {
}
