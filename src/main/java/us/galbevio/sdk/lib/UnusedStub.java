/*
 * Declares an empty public final class with no fields or methods.
 */
package us.galbevio.sdk.lib;

public final class UnusedStub {
}
