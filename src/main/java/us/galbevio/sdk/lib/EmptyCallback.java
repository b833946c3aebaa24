/*
 * Callback implementation with no members of its own besides a public no-argument constructor.
 */
package us.galbevio.sdk.lib;

final class EmptyCallback implements Callback {

    public EmptyCallback() {}
}
