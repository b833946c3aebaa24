/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package us.galbevio.sdk.lib;

public final class Placeholder2 {
}
